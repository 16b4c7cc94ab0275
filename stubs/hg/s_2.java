package hg;

/**
 * Stand-in for kotlin.Result under its obfuscated name, for Java callers that hold the boxed value:
 * `b` is the Companion and constructor-impl, `g` isSuccess-impl, `f` isFailure-impl. A failure is
 * the value {@link t_2#a} (ResultKt.createFailure) makes.
 */
public final class s_2 {
    public static final a_2 b = new a_2();

    private s_2() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object value) {
        return !(value instanceof kotlin.Result.Failure);
    }

    public static boolean f(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    /** Result.Companion */
    public static final class a_2 {
        a_2() {
        }
    }
}
