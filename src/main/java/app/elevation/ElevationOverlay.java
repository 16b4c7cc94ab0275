/*
 * Tints surface colors by elevation: applyOverlay changes a color only when overlays are enabled
 * and its opaque form equals the theme surface color. compositeColor layers primaryColor over the
 * opaque color at a strength from calculateOverlayAlpha, adds a faint backgroundColor layer when
 * that strength is positive, then restores the input's alpha. The Context constructor reads all
 * five values from the theme and display, defaulting to disabled and color 0 when attributes are
 * missing.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    /**
     * Math.round(5.1) gives an alpha of 5 out of 255 for the backgroundColor layer.
     */
    private static final int OVERLAY_ALPHA = (int) Math.round(51 * 0.1d);

    private final boolean enabled;
    private final int primaryColor;
    private final int backgroundColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlay(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    public ElevationOverlay(
            boolean enabled,
            int primaryColor,
            int backgroundColor,
            int surfaceColor,
            float density) {
        this.enabled = enabled;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int applyOverlay(int color, float elevation) {
        if (!enabled || !isSurfaceColor(color)) {
            return color;
        }
        return compositeColor(color, elevation);
    }

    public int compositeColor(int color, float elevation) {
        float alphaFraction = calculateOverlayAlpha(elevation);

        // Compositing is done on the opaque color; the original alpha is put back at the end.
        int surface = ColorUtils.setAlphaComponent(color, 255);
        int overlay = MaterialColors.layer(surface, primaryColor, alphaFraction);

        // A backgroundColor of 0, the default when the attribute is missing, skips this layer, as
        // does zero elevation.
        if (alphaFraction > 0f && backgroundColor != 0) {
            overlay =
                    MaterialColors.layer(
                            overlay, ColorUtils.setAlphaComponent(backgroundColor, OVERLAY_ALPHA));
        }

        return ColorUtils.setAlphaComponent(overlay, Color.alpha(color));
    }

    // Overlay strength grows logarithmically with elevation in dp, capped at 1.
    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative elevation or density gives no overlay, which also keeps the division
        // and log in range.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }

        // Example: elevation 8 at density 2 is 4 dp; 4.5 × ln(5) + 2 ≈ 9.24, so the returned
        // fraction is about 0.092.
        float dp = elevation / density;
        float alpha = 4.5f * (float) Math.log1p(dp) + 2f;
        return Math.min(alpha / 100f, 1f);
    }

    private boolean isSurfaceColor(int color) {
        // Alpha is ignored on the input side, so a translucent version of the surface color still
        // matches.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }
}
