package v0;

/** Stand-in for Compose's Updater under its second obfuscated name: the members of {@link e4_2}. */
public final class Updater {
    private Updater() {
    }

    public static Composer a(Composer composer) {
        return (Composer) e4_2.a(composer);
    }

    public static void b(m_2 composer, Object value, kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> block) {
        e4_2.b(composer, value, block);
    }
}
