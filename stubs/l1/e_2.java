package l1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import compose.Real;

/** Stand-in for Compose's ClipKt under its obfuscated name: `a` is clip. */
public final class e_2 {
    private e_2() {
    }

    public static Modifier a(Modifier modifier, Object shape) {
        return ClipKt.clip(modifier, (Shape) Real.of(shape));
    }
}
