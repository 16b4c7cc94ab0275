package hg;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Stand-in for Kotlin's TuplesKt under its obfuscated name: `a` is to. */
public final class x_2 {
    private x_2() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
