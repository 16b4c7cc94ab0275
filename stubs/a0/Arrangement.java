package a0;

import compose.Holder;

/** Stand-in for Compose's Arrangement under its second obfuscated name: `a` the object, `e` Top, `l` spacedBy. */
public final class Arrangement {
    public static final Arrangement a = new Arrangement();

    private Arrangement() {
    }

    public Vertical e() {
        return new Vertical(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    }

    public HorizontalOrVertical l(float space) {
        return new HorizontalOrVertical(b_2.a.l(space));
    }

    public static class Vertical extends Holder {
        Vertical(Object arrangement) {
            super(arrangement);
        }
    }

    public static final class HorizontalOrVertical extends Vertical {
        HorizontalOrVertical(Object arrangement) {
            super(arrangement);
        }
    }
}
