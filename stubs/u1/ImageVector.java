package u1;

/** Stand-in for Compose's ImageVector under its second obfuscated name: the same as {@link d_2}. */
public final class ImageVector extends d_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector vector) {
        super(vector);
    }
}
