package g2;

/**
 * Stand-in for Compose's ComposeUiNode under its second obfuscated name: `q0` is the Companion of
 * {@link g_2}, its functions seen as ug.Function0/2.
 */
@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    public static final Companion q0 = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion {
        public ug.Function0 a() { return (ug.Function0) g_2.q0.a(); }
        public ug.Function2 b() { return (ug.Function2) g_2.q0.b(); }
        public ug.Function2 c() { return (ug.Function2) g_2.q0.c(); }
        public ug.Function2 d() { return (ug.Function2) g_2.q0.d(); }
        public ug.Function2 e() { return (ug.Function2) g_2.q0.e(); }
    }
}
