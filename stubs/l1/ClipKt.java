package l1;

/** Stand-in for Compose's ClipKt under its second obfuscated name: `a` (clip) of {@link e_2}. */
public final class ClipKt {
    private ClipKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, Object shape) {
        return e_2.a(modifier, shape);
    }
}
