package vd;

import app.event.EventRegistration;

import com.google.firebase.database.a_2;

/**
 * Stand-in for Firebase Realtime Database's DataEvent (the SDK is not served by the registry),
 * under the name the app's copy of ValueEventRegistration uses: an event carrying a snapshot. Only
 * the snapshot is read, so only it is kept.
 */
public final class DataEvent {
    private final a_2 snapshot;

    public DataEvent(EventType.Kind kind, EventRegistration registration, a_2 snapshot, String previousName) {
        this.snapshot = snapshot;
    }

    public a_2 getSnapshot() {
        return snapshot;
    }
}
