package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback (the SDK is not served by the registry): the
 * callbacks of a full-screen ad.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
