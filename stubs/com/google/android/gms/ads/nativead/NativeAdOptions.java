package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAdOptions (the SDK is not served by the registry): options a placeholder ad ignores. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    /** Stand-in for AdMob's NativeAdOptions.Builder. */
    public static final class Builder {
        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
