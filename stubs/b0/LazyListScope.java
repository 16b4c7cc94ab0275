package b0;

/** Stand-in for Compose's LazyListScope under its second obfuscated name: the same as {@link y_2}. */
public final class LazyListScope extends y_2 {
    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) {
        super(scope);
    }
}
