package g0;

import graphics.canvas.b5_2;

/** Stand-in for Compose's RoundedCornerShapeKt under its second obfuscated name: `c` and `e` of {@link g_2}. */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape c(float size) {
        return new RoundedCornerShape((androidx.compose.foundation.shape.RoundedCornerShape) g_2.c(size).real());
    }

    public static b5_2 e() {
        return g_2.e();
    }
}
