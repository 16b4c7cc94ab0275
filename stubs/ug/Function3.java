package ug;

/**
 * Stand-in for Kotlin's Function3 under its obfuscated package, typed as its callers write it (`g`
 * is invoke); {@link #of} sees one as {@link q_2}.
 */
public interface Function3<P1, P2, P3, R> {
    R g(P1 p1, P2 p2, P3 p3);

    @SuppressWarnings({"unchecked", "rawtypes"})
    static q_2 of(Function3 f) {
        return f == null || f instanceof q_2 ? (q_2) f : f::g;
    }
}
