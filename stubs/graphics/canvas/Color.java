package graphics.canvas;

/** Stand-in for Compose's Color under its second obfuscated name: `b` is Color.Companion, as {@link w1_2}'s. */
public final class Color {
    public static final Companion b = new Companion();

    private Color() {
    }

    public static final class Companion extends w1_2.a_2 {
    }
}
