package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's AdSize (the SDK is not served by the registry): a banner's size in dp. */
public final class AdSize {
    /** 320 x 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked and 50 dp high, the least an anchored adaptive banner gets. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
