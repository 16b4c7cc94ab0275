package androidx.core.view;

/** Stand-in for WindowInsetsControllerCompat (a final class) under its obfuscated name, holding a real one: `e` is show. */
public final class y2_2 {
    private final WindowInsetsControllerCompat real;

    public y2_2(WindowInsetsControllerCompat real) {
        this.real = real;
    }

    public void e(int types) {
        real.show(types);
    }
}
