package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad-free time a rewarded ad grants: ads stay off until the stored moment. */
public final class AdFreeTimer {
    private AdFreeTimer() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("preferencias", Context.MODE_PRIVATE);
    }

    private static long until(Context context) {
        return prefs(context).getLong("adFreeUntil", 0L);
    }

    /** The reward of a rewarded ad: ads stay off for the next hour. */
    public static void grantHour(Context context) {
        prefs(context).edit().putLong("adFreeUntil", System.currentTimeMillis() + 3_600_000L).apply();
    }

    public static long getRemainingMillis(Context context) {
        return Math.max(0L, until(context) - System.currentTimeMillis());
    }

    public static boolean isAdFree(Context context) {
        return getRemainingMillis(context) > 0L;
    }

    public static boolean isActive(Context context) {
        return isAdFree(context);
    }
}
