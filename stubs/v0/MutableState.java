package v0;

/**
 * Stand-in for Compose's MutableState under its half-renamed obfuscated name (also {@link r1_2}):
 * `setSelectedTrack`, `setMenuOpen` and `setLoading` are setValue under the names the player's
 * lambdas gave it.
 */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
    default void setSelectedTrack(T value) {
        setValue(value);
    }

    default void setMenuOpen(T value) {
        setValue(value);
    }

    default void setLoading(T value) {
        setValue(value);
    }
}
