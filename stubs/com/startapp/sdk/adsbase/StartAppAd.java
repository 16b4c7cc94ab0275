package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's StartAppAd (the SDK is not served by the registry). The app shows its
 * interstitial with no listener, so there is nothing to call back: showing it is shown and closed
 * at once.
 */
public final class StartAppAd {
    private StartAppAd() {
    }

    /** The stand-in has no splash ad to turn off. */
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("Anuncio", "Intersticial de StartApp mostrado y cerrado");
    }
}
