package app.ads2;

import android.app.Activity;

import app.ads.AdManager;
import app.ads.DeviceInfo;

/**
 * What the player reports about a view: a view watched long enough counts among the day's views
 * (the counter Splash sets back to 0 each day), and leaving the player is the moment for the
 * interstitial, which AdManager allows once the player was on screen a minute or more.
 */
public final class ViewTracker {
    private ViewTracker() {
    }

    public static void markWatched(Activity activity) {
        DeviceInfo info = new DeviceInfo(activity);
        info.setDailyCounter(info.getDailyCounter() + 1);
    }

    public static void onPlayerClosed(Activity activity, long msOnScreen) {
        AdManager.showInterstitialAd(activity, msOnScreen, null);
    }
}
