package e2;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for Compose's MeasurePolicy under its obfuscated name. */
public final class f0_2 extends e2.MeasurePolicy {
    public f0_2(MeasurePolicy policy) {
        super(policy);
    }
}
