package v0;

/** Stand-in for Compose's Applier under its second obfuscated name: the same as {@link f_2}. */
public final class Applier extends f_2 {
    Applier(androidx.compose.runtime.Applier<?> applier) {
        super(applier);
    }
}
