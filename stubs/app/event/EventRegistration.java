package app.event;

import ld.EventListener;
import vd.Change;
import vd.DataEvent;
import vd.EventType;
import vd.QuerySpec;

/**
 * Stand-in for Firebase Realtime Database's EventRegistration (the SDK is not served by the
 * registry), under the name the app's copy of ValueEventRegistration extends: a listener's
 * registration on a query, which turns changes into events and fires them.
 */
public abstract class EventRegistration {
    public abstract EventRegistration withQuery(QuerySpec query);

    public abstract DataEvent createEvent(Change change, QuerySpec query);

    public abstract void addListener(EventListener listener);

    public abstract void fireEvent(DataEvent event);

    public abstract QuerySpec getQuery();

    public abstract boolean sharesDispatcher(EventRegistration other);

    public abstract boolean handlesEventType(EventType.Kind eventType);

    /** Always false: nothing in the stand-in cancels a registration. */
    public boolean isCancelled() {
        return false;
    }
}
