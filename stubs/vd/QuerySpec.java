package vd;

/**
 * Stand-in for Firebase Realtime Database's QuerySpec (the SDK is not served by the registry),
 * under the name the app's copy of ValueEventRegistration uses. The stand-in's queries read one
 * whole node, so a query is just the node's path, which getIndex() gives.
 */
public final class QuerySpec {
    private final String path;

    public QuerySpec(String path) {
        this.path = path;
    }

    public String getIndex() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec query && query.path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
