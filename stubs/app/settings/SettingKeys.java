// Stands in for Material's R.attr under the copy's name: the theme attributes an elevation overlay reads.
package app.settings;

import com.google.android.material.R;

public final class SettingKeys {
    public static final int overlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int primaryColor = R.attr.elevationOverlayColor;
    public static final int backgroundColor = R.attr.elevationOverlayAccentColor;
    public static final int surfaceColor = R.attr.colorSurface;

    private SettingKeys() {
    }
}
