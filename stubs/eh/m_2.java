package eh;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under its obfuscated name: `V` is isBlank, `H` contains$default, `C` startsWith$default, `q` equals, `S0` take. */
public final class m_2 {
    private m_2() {
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains$default (CharSequence): bit 2 of the mask takes ignoreCase = false. */
    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** startsWith$default: bit 2 of the mask takes ignoreCase = false. */
    public static boolean C(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** equals(ignoreCase) */
    public static boolean q(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** take */
    public static String S0(String text, int n) {
        return StringsKt.take(text, n);
    }
}
