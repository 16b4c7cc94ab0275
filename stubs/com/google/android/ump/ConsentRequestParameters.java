package com.google.android.ump;

/** Stand-in for Google UMP's ConsentRequestParameters (the SDK is not served by the registry): parameters with no options. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /** Stand-in for UMP's ConsentRequestParameters.Builder. */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
