// Stands in for Material's MaterialColors under the copy's name, handing on to it.
package app.colors;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class ColorMath {
    private ColorMath() {
    }

    /** The colour of a theme attribute, or the default when the theme has none. */
    public static int getColor(Context context, int attribute, int defaultValue) {
        return MaterialColors.getColor(context, attribute, defaultValue);
    }

    /** The overlay colour at the given alpha fraction laid over the background. */
    public static int blend(int background, int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    /** The overlay colour, with its own alpha, laid over the background. */
    public static int composite(int background, int overlay) {
        return MaterialColors.layer(background, overlay);
    }
}
