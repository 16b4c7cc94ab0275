/*
 * Holds process-wide ad state that the ad code reads and writes through static accessors: whether
 * a full-screen ad is on screen, when one was last shown, and a flag the player sets while it is
 * open. shouldShowAds combines the device's ad status, the ad-free timer and consent into one
 * yes/no answer.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;

public final class AdGate {
    /**
     * Milliseconds of SystemClock.elapsedRealtime at the last shown ad; 0 means none has been
     * shown in this process.
     */
    private static volatile long lastAdTime = 0;
    public static final AdGate instance = new AdGate();
    private static volatile boolean adVisible = false;
    private static volatile boolean interstitialFlag = false;

    public static final boolean getAdVisible() {
        return adVisible;
    }

    public static final boolean getInterstitialFlag() {
        return interstitialFlag;
    }

    public static final boolean wasAdShownWithin(long millis) {
        // For example, last shown at 100000, now 250000, window 180000: 150000 < 180000, so this
        // returns true.
        return lastAdTime != 0L && SystemClock.elapsedRealtime() - lastAdTime < millis;
    }

    public static final boolean shouldShowAds(Context context) {
        return new DeviceInfo(context).getAdStatus() == 0 && !AdFreeTimer.isAdFree(context) && ConsentManager.canRequestAds(context);
    }

    public static final void markAdShown() {
        lastAdTime = SystemClock.elapsedRealtime();
    }

    public static final void setAdVisible(boolean visible) {
        adVisible = visible;
    }

    public static final void setInterstitialFlag(boolean flag) {
        interstitialFlag = flag;
    }

    // The player's name for the flag: set while the player is open.
    public static final void setPlayerOpen(boolean open) { setInterstitialFlag(open); }

    private AdGate() {
    }
}
