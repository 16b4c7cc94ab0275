package com.google.android.ump;

/** Stand-in for Google UMP's FormError (the SDK is not served by the registry): why an update or a form failed. */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
