package b0;

/** Stand-in for Compose's LazyItemScope under its second obfuscated name: the same as {@link c_2}. */
public final class LazyItemScope extends c_2 {
    public LazyItemScope(androidx.compose.foundation.lazy.LazyItemScope scope) {
        super(scope);
    }
}
