package ug;

/**
 * Stand-in for Kotlin's Function2 under its obfuscated package, typed as its callers write it (`n`
 * is invoke, also under that name for Kotlin callers); {@link #of} sees one as {@link p_2}.
 */
public interface Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static p_2 of(Function2 f) {
        return f == null || f instanceof p_2 ? (p_2) f : f::n;
    }
}
