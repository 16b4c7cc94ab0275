package a0;

import androidx.compose.runtime.Composer;

import e2.f0_2;

/** Stand-in for Compose's RowKt under its second obfuscated name: `b` of {@link o0_2}. */
public final class RowKt {
    private RowKt() {
    }

    public static f0_2 b(Object arrangement, Object alignment, Composer composer, int changed) {
        return o0_2.b(arrangement, alignment, composer, changed);
    }
}
