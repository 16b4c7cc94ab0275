package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback (the SDK is not served by the registry): the
 * callbacks of a full-screen ad. The app overrides some under their obfuscated names, so each
 * real-named method calls its obfuscated form by default: an override of either form runs once.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
        e();
    }

    /** Stands for onAdShowedFullScreenContent(). */
    public void e() {
    }

    public void onAdDismissedFullScreenContent() {
        b();
    }

    /** Stands for onAdDismissedFullScreenContent(). */
    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
