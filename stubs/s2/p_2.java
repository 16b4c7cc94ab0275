package s2;

import androidx.compose.ui.text.font.FontWeight;

import compose.Holder;

/** Stand-in for Compose's FontWeight under its obfuscated name: `b` is its Companion (`b()` Bold, `e()` Normal, `f()` Medium). */
public final class p_2 extends Holder {
    public static final Companion b = new Companion();

    p_2(FontWeight weight) {
        super(weight);
    }

    public static final class Companion {
        public p_2 b() { return new p_2(FontWeight.Companion.getBold()); }
        public p_2 e() { return new p_2(FontWeight.Companion.getNormal()); }
        public p_2 f() { return new p_2(FontWeight.Companion.getMedium()); }
    }
}
