package v0;

/** Stand-in for Compose's State under its second obfuscated name, typed by its value. */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
