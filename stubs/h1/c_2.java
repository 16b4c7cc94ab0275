package h1;

import androidx.compose.ui.Alignment;

import compose.Holder;

/** Stand-in for Compose's Alignment under its obfuscated name: `a` is Alignment.Companion, `c_3` Alignment.Vertical. */
public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {
    }

    /** Alignment.Companion: `e` Center, `g` CenterHorizontally, `i` CenterVertically, `k` Start, `l` Top, `o` TopStart. */
    public static final class a_2 {
        public Alignment e() { return Alignment.Companion.getCenter(); }
        public Alignment.Horizontal g() { return Alignment.Companion.getCenterHorizontally(); }
        public c_3 i() { return new c_3(Alignment.Companion.getCenterVertically()); }
        public Alignment.Horizontal k() { return Alignment.Companion.getStart(); }
        public c_3 l() { return new c_3(Alignment.Companion.getTop()); }
        public Alignment o() { return Alignment.Companion.getTopStart(); }
    }

    /** Alignment.Vertical under its obfuscated name. */
    public static final class c_3 extends Holder {
        c_3(Alignment.Vertical alignment) {
            super(alignment);
        }
    }
}
