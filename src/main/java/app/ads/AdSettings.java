package app.ads;

import android.content.Context;

/** The interstitial code's name for {@link DeviceInfo}: the same preferences. */
public class AdSettings extends DeviceInfo {
    public AdSettings(Context context) {
        super(context);
    }
}
