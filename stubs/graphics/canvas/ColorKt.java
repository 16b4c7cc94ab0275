package graphics.canvas;

/** Stand-in for Compose's ColorKt under its second obfuscated name: `d` is Color(Long), as {@link y1_2}'s. */
public final class ColorKt {
    private ColorKt() {
    }

    public static long d(long color) {
        return y1_2.d(color);
    }
}
