package g0;

import graphics.canvas.b5_2;

/** Stand-in for Compose's RoundedCornerShape under its obfuscated name: a shape ({@link b5_2}). */
public final class RoundedCornerShape extends b5_2 {
    RoundedCornerShape(androidx.compose.foundation.shape.RoundedCornerShape shape) {
        super(shape);
    }
}
