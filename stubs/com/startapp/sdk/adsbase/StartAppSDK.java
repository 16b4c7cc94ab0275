package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp's StartAppSDK (the SDK is not served by the registry): set-up and consent, which the stand-in's ads do not need. */
public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
