package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (the SDK is not served by the registry): the callbacks of a
 * banner or native ad load. The stand-in's views call onAdLoaded() when an ad loads. There are no
 * clicks, so onAdClosed() and onAdOpened() are never called.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
