package app.ads;

import android.content.Context;

/** The ad-free time a rewarded ad grants: ads stay off until the stored moment. */
public final class AdFreeTimer {
    private AdFreeTimer() {
    }

    private static long until(Context context) {
        return context.getApplicationContext().getSharedPreferences("preferencias", Context.MODE_PRIVATE)
                .getLong("adFreeUntil", 0L);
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
