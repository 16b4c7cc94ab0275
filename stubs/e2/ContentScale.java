package e2;

import compose.Holder;

/** Stand-in for Compose's ContentScale under its second obfuscated name: {@link h_2} is one; `a.a()` is Crop. */
public abstract class ContentScale extends Holder {
    public static final h_2.Companion a = new h_2.Companion();

    protected ContentScale(androidx.compose.ui.layout.ContentScale scale) {
        super(scale);
    }
}
