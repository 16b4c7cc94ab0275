package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import compose.Real;

/** Stand-in for Compose's RowKt under its obfuscated name: `b` is rowMeasurePolicy. */
public final class o0_2 {
    private o0_2() {
    }

    public static MeasurePolicy b(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) Real.of(arrangement), (Alignment.Vertical) Real.of(alignment), (Composer) Real.of(composer), changed);
    }
}
