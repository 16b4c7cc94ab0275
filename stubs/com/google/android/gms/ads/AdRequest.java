package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest (the SDK is not served by the registry): a request with no options. */
public final class AdRequest {
    private AdRequest() {
    }

    /** Stand-in for AdMob's AdRequest.Builder. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
