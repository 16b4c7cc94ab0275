// Stands in for AndroidX core's ColorUtils under its obfuscated name, handing on to it.
package androidx.core.graphics;

public final class a_2 {
    private a_2() {
    }

    /** setAlphaComponent */
    public static int o(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
