package e2;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for Compose's ContentScale under its obfuscated name: `a.a()` is ContentScale.Crop. */
public final class h_2 extends e2.ContentScale {
    public static final Companion a = new Companion();

    h_2(ContentScale scale) {
        super(scale);
    }

    public static final class Companion {
        public h_2 a() {
            return new h_2(ContentScale.Companion.getCrop());
        }
    }
}
