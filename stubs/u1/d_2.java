package u1;

import androidx.compose.ui.graphics.vector.ImageVector;

import compose.Holder;

/** Stand-in for Compose's ImageVector under its obfuscated name. */
public class d_2 extends Holder {
    public d_2(ImageVector vector) {
        super(vector);
    }
}
