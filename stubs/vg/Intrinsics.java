package vg;

/** Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated package, handing on to the real one. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The obfuscated names: `g` checkNotNullParameter, `b` areEqual, `f` checkNotNullExpressionValue. */
    public static void g(Object value, String name) {
        t_2.g(value, name);
    }

    public static boolean b(Object first, Object second) {
        return t_2.b(first, second);
    }

    public static void f(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
