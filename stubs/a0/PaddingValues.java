package a0;

/** Stand-in for Compose's PaddingValues under its second obfuscated name: the same as {@link i0_2}. */
public final class PaddingValues extends i0_2 {
    public PaddingValues(androidx.compose.foundation.layout.PaddingValues padding) {
        super(padding);
    }
}
