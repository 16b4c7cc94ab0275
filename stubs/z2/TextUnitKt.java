package z2;

/** Stand-in for Compose's TextUnitKt under its second obfuscated name: `f` is Int.sp, as {@link w_2}'s. */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long f(int value) {
        return w_2.f(value);
    }
}
