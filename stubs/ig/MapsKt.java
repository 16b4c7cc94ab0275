package ig;

import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt under its obfuscated package: `emptyMap`. */
public final class MapsKt {
    private MapsKt() {
    }

    public static <K, V> Map<K, V> emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
