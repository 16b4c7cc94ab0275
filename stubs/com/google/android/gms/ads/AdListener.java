package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (the SDK is not served by the registry): the callbacks of a
 * banner or native ad load. The app overrides two of them under their obfuscated names; the
 * stand-in's views call onAdLoaded() when an ad loads. There are no clicks, so f() and o() are
 * never called.
 */
public abstract class AdListener {
    /** Stands for onAdClosed(). */
    public void f() {
    }

    public void onAdLoaded() {
    }

    /** Stands for onAdOpened(). */
    public void o() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
