package h1;

/** Stand-in for Compose's ComposedModifierKt under its second obfuscated name: `e` of {@link h_2}. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static androidx.compose.ui.Modifier e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return h_2.e(composer, modifier);
    }
}
