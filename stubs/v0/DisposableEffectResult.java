package v0;

/** Stand-in for Compose's DisposableEffectResult under its half-renamed obfuscated name. */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
