package v0;

/** Stand-in for Compose's ComposablesKt under its second obfuscated name: the members of {@link j_2}. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static int a(androidx.compose.runtime.Composer composer, int changed) {
        return j_2.a(composer, changed);
    }

    public static void c() {
        j_2.c();
    }
}
