package v0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's ComposablesKt: `a` is currentCompositeKeyHash, `c` invalidApplier. */
public final class j_2 {
    private j_2() {
    }

    public static int a(Composer composer, int changed) {
        return composer.getCompoundKeyHash();
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
