package ld;

import com.google.firebase.database.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firebase Realtime Database event dispatcher (the SDK is not served by the
 * registry), under the name the app's copy of ValueEventRegistration uses: hands each raised
 * snapshot to its listeners, in the order they were added.
 */
public final class EventDispatcher {
    private final List<EventListener> listeners = new ArrayList<>();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void raiseEvent(a_2 snapshot) {
        for (EventListener listener : listeners) {
            listener.onDataChange(snapshot);
        }
    }
}
