package androidx.core.view;

/** Stand-in for WindowInsetsCompat under its obfuscated name: `m_2` is its Type, whose `h` is systemBars. */
public final class x1_2 {
    private x1_2() {
    }

    public static final class m_2 {
        private m_2() {
        }

        public static int h() {
            return WindowInsetsCompat.Type.systemBars();
        }
    }
}
