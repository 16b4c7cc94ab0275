package ig;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for Kotlin's SetsKt under its obfuscated name: `h` is setOf. */
public final class u0_2 {
    private u0_2() {
    }

    public static <T> Set<T> h(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
