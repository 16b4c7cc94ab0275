/*
 * Each method forwards to AdGate's method of the same name, so code using either class reads and
 * writes one shared state.
 */
package app.ads;

/** The interstitial code's name for {@link AdGate}'s state. */
public final class AdStatus {
    private AdStatus() {
    }

    public static boolean getAdVisible() { return AdGate.getAdVisible(); }
    public static void setAdVisible(boolean visible) { AdGate.setAdVisible(visible); }
    public static boolean getInterstitialFlag() { return AdGate.getInterstitialFlag(); }
    public static void markAdShown() { AdGate.markAdShown(); }
}
