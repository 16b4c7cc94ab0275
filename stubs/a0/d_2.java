package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import compose.Real;

import e2.f0_2;

/** Stand-in for Compose's ColumnKt under its obfuscated name: `a` is columnMeasurePolicy. */
public final class d_2 {
    private d_2() {
    }

    public static f0_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new f0_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Real.of(arrangement), (Alignment.Horizontal) Real.of(alignment), (Composer) Real.of(composer), changed));
    }
}
