package xe;

public final class d_2 implements ve.g_2 {
    private final we.c_2 a;

    /**
     * The reference is final, set only here and never reassigned.
     */
    public d_2(we.c_2 a) {
        this.a = a;
    }
}
