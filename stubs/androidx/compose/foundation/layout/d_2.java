package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for Compose's BoxKt under its obfuscated name: `h` is maybeCachedBoxMeasurePolicy. */
public final class d_2 {
    private d_2() {
    }

    public static MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
