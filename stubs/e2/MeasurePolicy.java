package e2;

import compose.Holder;

/** Stand-in for Compose's MeasurePolicy under its second obfuscated name: {@link f0_2} is one. */
public abstract class MeasurePolicy extends Holder {
    protected MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
