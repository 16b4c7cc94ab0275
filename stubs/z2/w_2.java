package z2;

import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in for Compose's TextUnitKt under its obfuscated name: `f` is Int.sp. */
public final class w_2 {
    private w_2() {
    }

    public static long f(int value) {
        return TextUnitKt.getSp(value);
    }
}
