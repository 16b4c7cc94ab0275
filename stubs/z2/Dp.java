package z2;

/** Stand-in for Compose's Dp under its second obfuscated name: `l` is constructor-impl, as {@link h_2}'s. */
public final class Dp {
    private Dp() {
    }

    public static float l(float value) {
        return h_2.l(value);
    }
}
