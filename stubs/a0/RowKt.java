package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for Compose's RowKt under its second obfuscated name: `b` of {@link o0_2}. */
public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy b(Object arrangement, Object alignment, Composer composer, int changed) {
        return o0_2.b(arrangement, alignment, composer, changed);
    }
}
