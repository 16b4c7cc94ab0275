package app.version;

import android.os.Build;

import app.ads.AdUnitIds;

/** Whether this device can run the new catalogue, and whether to offer the choice of version. */
public final class SupportChecker {
    private SupportChecker() {
    }

    /** The new catalogue (Jetpack Compose, media3) needs Android 7.0 or newer. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Offered when the database turned the new version on and this device can run it. */
    public static boolean shouldShowVersionSelection() {
        return AdUnitIds.newVersionActive && isSupported();
    }
}
