package e2;

import androidx.compose.ui.layout.MeasurePolicy;

import compose.Holder;

/** Stand-in for Compose's MeasurePolicy under its obfuscated name. */
public final class f0_2 extends Holder {
    public f0_2(MeasurePolicy policy) {
        super(policy);
    }
}
