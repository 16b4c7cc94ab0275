package v0;

/** Stand-in for Compose's CompositionLocalMap under its second obfuscated name: the same as {@link y_2}. */
public final class CompositionLocalMap extends y_2 {
    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
