package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google UMP's ConsentInformation (the SDK is not served by the registry): an update
 * succeeds at once, with no network, on the main looper. After it, ads may be requested and the
 * privacy options form is required (so the app's privacy options entry shows).
 * <p>
 * The system property {@code ump.answer} stands for what the consent service answers:
 * {@code refused} (the update succeeds but consent is not given, so ads may not be requested),
 * {@code error} (the update fails) or {@code none} (no answer comes); anything else is consent given.
 */
public final class ConsentInformation {
    private boolean updated;
    private boolean canRequestAds;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        String answer = System.getProperty("ump.answer", "");
        if (answer.equals("none")) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer.equals("error")) {
                onFailure.onConsentInfoUpdateFailure(new FormError("Sin conexión con el servicio de consentimiento"));
                return;
            }
            updated = true;
            canRequestAds = !answer.equals("refused");
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return updated ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    /** Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus. */
    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED
    }

    /** Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener; called when the update fails. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
