package eh;

/** Stand-in for kotlin.text.StringsKt under its obfuscated package: the members called, handing on to the real ones. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** `V` is isBlank. */
    public static boolean V(CharSequence text) {
        return m_2.V(text);
    }
}
