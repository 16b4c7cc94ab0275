package xe;

public abstract class i_2 extends ve.f_2 {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final ve.g_2 a = new ve.g_2() {};
}
