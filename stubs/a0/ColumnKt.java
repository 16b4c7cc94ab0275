package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import compose.Real;

/** Stand-in for Compose's ColumnKt under its second obfuscated name: `a` is columnMeasurePolicy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Real.of(arrangement), (Alignment.Horizontal) Real.of(alignment), (Composer) Real.of(composer), changed);
    }
}
