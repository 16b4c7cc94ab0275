package l1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import compose.Real;

import h1.i_2;

/** Stand-in for Compose's ClipKt under its obfuscated name: `a` is clip. */
public final class e_2 {
    private e_2() {
    }

    public static i_2 a(Modifier modifier, Object shape) {
        return i_2.of(ClipKt.clip(i_2.real(modifier), (Shape) Real.of(shape)));
    }
}
