package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

import e2.f0_2;

/** Stand-in for Compose's BoxKt under its obfuscated name: `h` is maybeCachedBoxMeasurePolicy. */
public final class d_2 {
    private d_2() {
    }

    public static f0_2 h(Alignment alignment, boolean propagateMinConstraints) {
        return new f0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** The same, for an alignment held under an obfuscated name. */
    public static f0_2 h(compose.Holder alignment, boolean propagateMinConstraints) {
        return h((Alignment) alignment.real(), propagateMinConstraints);
    }
}
