package theme;

/** The theme's colours under the second name some screens use (see app.ui.theme.SpacingKt). */
public final class SpacingKt {
    private SpacingKt() {
    }

    public static long getAccentColor() {
        return app.ui.theme.SpacingKt.getAccentColor();
    }

    public static long getAccentColorValue() {
        return getAccentColor();
    }
}
