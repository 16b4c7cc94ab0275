package v0;

/** Stand-in for Compose's MutableState under its half-renamed obfuscated name (also {@link r1_2}). */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
