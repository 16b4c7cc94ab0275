package v0;

/** Stand-in for Compose's Updater under its second obfuscated name: the members of {@link e4_2}. */
public final class Updater {
    private Updater() {
    }

    public static Composer a(Composer composer) {
        return (Composer) e4_2.a(composer);
    }

    @SuppressWarnings("rawtypes")
    public static void b(m_2 composer, Object value, ug.Function2 block) {
        e4_2.b(composer, value, ug.Function2.of(block));
    }

    /** The same, for a real Kotlin function (as ComposeUiNode's setters are). */
    public static void b(m_2 composer, Object value, kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> block) {
        e4_2.b(composer, value, block);
    }
}
