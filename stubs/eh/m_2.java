package eh;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under its obfuscated name: `V` is isBlank. */
public final class m_2 {
    private m_2() {
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
