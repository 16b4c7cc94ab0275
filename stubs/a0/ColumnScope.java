package a0;

/** Stand-in for Compose's ColumnScope under its half-renamed obfuscated name. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
