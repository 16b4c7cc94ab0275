package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for Compose's ColumnKt under its second obfuscated name: `a` of {@link d_2}. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return d_2.a(arrangement, alignment, composer, changed);
    }
}
