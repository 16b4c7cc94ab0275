package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAdOptions (the SDK is not served by the registry): options a placeholder ad ignores. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    /** Stand-in for AdMob's NativeAdOptions.Builder. */
    public static final class Builder {
        /** Stands for setMediaAspectRatio(int). */
        public Builder c(int mediaAspectRatio) {
            return this;
        }

        /** Stands for build(). */
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
