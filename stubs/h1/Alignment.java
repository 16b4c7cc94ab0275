package h1;

import compose.Holder;

/**
 * Stand-in for Compose's Alignment under its second obfuscated name: `a` is Alignment.Companion
 * (`e` Center, `i` CenterVertically, `k` Start, `l` Top), with Horizontal and Vertical.
 */
public final class Alignment extends Holder {
    public static final Companion a = new Companion();

    Alignment(Object alignment) {
        super(alignment);
    }

    public static final class Companion {
        public Alignment e() { return new Alignment(c_2.a.e()); }
        public Vertical i() { return new Vertical(c_2.a.i().real()); }
        public Horizontal k() { return new Horizontal(c_2.a.k()); }
        public Vertical l() { return new Vertical(c_2.a.l().real()); }
    }

    public static final class Horizontal extends Holder {
        Horizontal(Object alignment) {
            super(alignment);
        }
    }

    public static final class Vertical extends Holder {
        Vertical(Object alignment) {
            super(alignment);
        }
    }
}
