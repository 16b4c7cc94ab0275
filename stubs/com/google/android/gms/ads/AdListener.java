package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (the SDK is not served by the registry): the callbacks of a
 * banner or native ad load. The app overrides some under their obfuscated names; the stand-in's
 * views call n() when an ad loads. There are no clicks, so f() and o() are never called.
 */
public abstract class AdListener {
    /** Stands for onAdClosed(). */
    public void f() {
    }

    /** Stands for onAdLoaded(). */
    public void n() {
    }

    /** Stands for onAdOpened(). */
    public void o() {
    }

    /** Calls g(error), so an override of either form runs. */
    public void onAdFailedToLoad(LoadAdError error) {
        g(error);
    }

    /** Stands for onAdFailedToLoad(LoadAdError). */
    public void g(LoadAdError error) {
    }
}
