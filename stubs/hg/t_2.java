package hg;

import kotlin.ResultKt;

/** Stand-in for Kotlin's ResultKt under its obfuscated name: `a` is createFailure. */
public final class t_2 {
    private t_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
