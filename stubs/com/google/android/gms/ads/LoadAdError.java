package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's LoadAdError (the SDK is not served by the registry): the error an ad
 * reports when it cannot load. Stand-in ads never fail, so only a test builds one.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
