package vd;

/**
 * Stand-in for Firebase Realtime Database's Change (the SDK is not served by the registry), under
 * the name the app's copy of ValueEventRegistration uses: a node's new value, a JSON value as
 * org.json parses it (null for no node).
 */
public final class Change {
    private final Object node;

    public Change(Object node) {
        this.node = node;
    }

    public Object getNode() {
        return node;
    }
}
