package f1;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import compose.Holder;

/** Stand-in for Compose's SnapshotStateMap under its obfuscated name: the members called, on the real one. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SnapshotStateMap extends Holder {
    public SnapshotStateMap(androidx.compose.runtime.snapshots.SnapshotStateMap<?, ?> map) {
        super(map);
    }

    private Map map() {
        return (Map) value;
    }

    public Object get(Object key) {
        return map().get(key);
    }

    public Set keySet() {
        return map().keySet();
    }

    public Collection values() {
        return map().values();
    }

    public void putAll(Map other) {
        map().putAll(other);
    }
}
