package vd;

/**
 * Stand-in for Firebase Realtime Database's Event.EventType (the SDK is not served by the
 * registry), under the name the app's copy of ValueEventRegistration uses.
 */
public final class EventType {
    private EventType() {
    }

    /** The kinds of event; the stand-in has value events only. */
    public enum Kind {
        VALUE
    }
}
