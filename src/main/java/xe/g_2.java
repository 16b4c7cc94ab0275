package xe;

public final class g_2 implements ve.g_2 {
    private final we.c_2 a;
    private final ve.b_2 b;
    private final we.d_2 c;
    private final d_2 d;

    /**
     * All four references are final, fixed here and never reassigned.
     */
    public g_2(we.c_2 a, ve.b_2 b, we.d_2 c, d_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
