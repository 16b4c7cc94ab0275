package f1;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import compose.Real;

/**
 * Stand-in for Compose's SnapshotStateMap under its obfuscated name (the real class is final, so
 * this is a map interface); {@link Of} hands every call on to a real one, so reads in composition
 * are observed and writes recompose.
 */
public interface x_2<K, V> extends Map<K, V> {

    /** A real SnapshotStateMap seen under the obfuscated name. */
    final class Of<K, V> implements x_2<K, V>, Real {
        private final SnapshotStateMap<K, V> map;

        public Of(SnapshotStateMap<K, V> map) {
            this.map = map;
        }

        @Override public Object real() { return map; }
        @Override public int size() { return map.size(); }
        @Override public boolean isEmpty() { return map.isEmpty(); }
        @Override public boolean containsKey(Object key) { return map.containsKey(key); }
        @Override public boolean containsValue(Object value) { return map.containsValue(value); }
        @Override public V get(Object key) { return map.get(key); }
        @Override public V put(K key, V value) { return map.put(key, value); }
        @Override public V remove(Object key) { return map.remove(key); }
        @Override public void putAll(Map<? extends K, ? extends V> other) { map.putAll(other); }
        @Override public void clear() { map.clear(); }
        @Override public Set<K> keySet() { return map.keySet(); }
        @Override public Collection<V> values() { return map.values(); }
        @Override public Set<Entry<K, V>> entrySet() { return map.entrySet(); }
        @Override public boolean equals(Object other) { return map.equals(Real.of(other)); }
        @Override public int hashCode() { return map.hashCode(); }
        @Override public String toString() { return map.toString(); }
    }
}
