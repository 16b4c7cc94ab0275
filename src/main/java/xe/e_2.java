package xe;

public final class e_2 implements ve.g_2 {
    private final we.c_2 a;
    final boolean b;

    /**
     * b is package-visible and a is private; both are fixed here.
     */
    public e_2(we.c_2 a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
