package ig;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt under its obfuscated name: `q` is listOf, `I0` toMutableList, `z0` take, `n` emptyList, `k0` joinToString$default, `d0` firstOrNull. */
public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> q(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> I0(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> z0(Iterable<? extends T> elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    /** emptyList */
    public static <T> List<T> n() {
        return CollectionsKt.emptyList();
    }

    /** joinToString$default: the mask bits 1..32 take the defaults of separator .. transform. */
    @SuppressWarnings("unchecked")
    public static <T> String k0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, ug.l_2 transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 || transform == null ? null : item -> (CharSequence) transform.a(item));
    }
}
