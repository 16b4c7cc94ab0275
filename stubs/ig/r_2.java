package ig;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt under its obfuscated name: `q` is listOf, `I0` toMutableList, `z0` take. */
public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> q(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> I0(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> List<T> z0(Iterable<? extends T> elements, int count) {
        return CollectionsKt.take(elements, count);
    }
}
