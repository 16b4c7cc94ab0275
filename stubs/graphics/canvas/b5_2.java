package graphics.canvas;

import androidx.compose.ui.graphics.Shape;

import compose.Holder;

/** Stand-in for Compose's Shape under its obfuscated name. */
public class b5_2 extends Holder {
    public b5_2(Shape shape) {
        super(shape);
    }
}
