package bh;

/** Stand-in for kotlin.ranges.RangesKt under its obfuscated package: coerceIn, the real one. */
public final class RangesKt {
    private RangesKt() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
