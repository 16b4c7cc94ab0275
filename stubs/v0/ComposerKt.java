package v0;

/** Stand-in for Compose's ComposerKt under its second obfuscated name: the tracing members of {@link p_2}. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean J() {
        return p_2.J();
    }

    public static void S(int key, int dirty1, int dirty2, String info) {
        p_2.S(key, dirty1, dirty2, info);
    }

    public static void R() {
        p_2.R();
    }
}
