package v0;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for Compose's RecomposeScopeImplKt: `a` is updateChangedFlags. */
public final class m2_2 {
    private m2_2() {
    }

    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
