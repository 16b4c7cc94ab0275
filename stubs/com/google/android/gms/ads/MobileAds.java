package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds (the SDK is not served by the registry): initialisation completes at once. */
public final class MobileAds {
    private MobileAds() {
    }

    /** Stand-in ads need no set-up, so there is nothing to do. */
    public static void initialize(Context context) {
    }
}
