package ig;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's MapsKt under its obfuscated name: `j` is mapOf, `h` emptyMap, `k` minus. */
public final class m0_2 {
    private m0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> h() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> k(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }
}
