package ug;

/**
 * Stand-in for Kotlin's Function1 under its obfuscated package: the same type as {@link l_2}. Its
 * callers write invoke both as `a` and under its real name; a lambda defines one, the other
 * reaches it.
 */
public interface Function1<P1, R> extends l_2 {
    @Override
    default Object a(Object p1) {
        return invoke(p1);
    }

    default Object invoke(Object p1) {
        return a(p1);
    }
}
