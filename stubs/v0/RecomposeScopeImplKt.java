package v0;

/** Stand-in for Compose's RecomposeScopeImplKt under its second obfuscated name: `a` of {@link m2_2}. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int a(int flags) {
        return m2_2.a(flags);
    }
}
