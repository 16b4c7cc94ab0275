package eg;

/** The theme's colours under the third name some screens use (see app.ui.theme.SpacingKt). */
public final class SpacingKt {
    private SpacingKt() {
    }

    public static long getMutedTextColor() {
        return app.ui.theme.SpacingKt.getMutedColor();
    }
}
