package a0;

import androidx.compose.runtime.Composer;

import e2.f0_2;

/** Stand-in for Compose's ColumnKt under its second obfuscated name: `a` of {@link d_2}. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static f0_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return d_2.a(arrangement, alignment, composer, changed);
    }
}
