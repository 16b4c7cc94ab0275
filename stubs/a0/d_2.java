package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import compose.Real;

/** Stand-in for Compose's ColumnKt under its obfuscated name: `a` is columnMeasurePolicy. */
public final class d_2 {
    private d_2() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Real.of(arrangement), (Alignment.Horizontal) Real.of(alignment), (Composer) Real.of(composer), changed);
    }
}
