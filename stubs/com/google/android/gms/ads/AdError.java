package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdError (the SDK is not served by the registry): the error a full-screen ad
 * reports when it cannot show. Stand-in ads never fail, so only a test builds one.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
