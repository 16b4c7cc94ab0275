package z2;

/** Stand-in for Compose's Dp under its obfuscated name: `l` is constructor-impl, `i` box-impl, `q` unbox-impl. */
public final class h_2 {
    private final float value;

    private h_2(float value) {
        this.value = value;
    }

    public static float l(float value) {
        return value;
    }

    public static h_2 i(float value) {
        return new h_2(value);
    }

    public float q() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Float.compare(((h_2) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
