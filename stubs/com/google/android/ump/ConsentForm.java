package com.google.android.ump;

/** Stand-in for Google UMP's ConsentForm (the SDK is not served by the registry): only its dismissal listener is used. */
public interface ConsentForm {
    /** Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener; the error is null when the form closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
