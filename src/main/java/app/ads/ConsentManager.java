/*
 * Runs the consent flow of the Google User Messaging Platform and answers whether ads may be
 * requested. requestConsent asks for a consent update, shows the form if required, and then runs
 * the continuation exactly once, even if the service never replies within 8 seconds. The boolean
 * array and the main-thread handler are shared by the timeout and all callbacks so that whichever
 * finishes first wins. A timeout or failure sets umpFailed, which canRequestAds then treats as
 * permission.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static final ConsentManager instance = new ConsentManager();
    // set when the consent service timed out or failed; ads are then allowed without its answer
    private static volatile boolean umpFailed;

    public static final void showConsentForm(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, prefError -> logFormError(prefError));
    }

    private static final void logFormError(FormError prefError) {
        if (prefError != null) {
            Log.w("Consentimiento", "Opciones de privacidad: " + prefError.getMessage());
        }
    }

    /**
     * True when the last consent request timed out or failed, otherwise whatever the stored
     * consent information says.
     */
    public static final boolean canRequestAds(Context context) {
        return umpFailed || UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public static final boolean isConsentRequired(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * listo runs on the main thread once: after the form closes, after the request fails, or after
     * 8 seconds, whichever comes first.
     */
    public static final void requestConsent(Activity activity, Runnable listo) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        final Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array so the lambdas can share and change the done flag.
        final boolean[] terminado = {false};
        // stop waiting for the consent service after 8 seconds
        handler.postDelayed(() -> onTimeout(terminado, handler, listo), 8000L);
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> onInfoReady(handler, activity, terminado, listo), prefError -> onInfoFailed(terminado, handler, listo, prefError));
    }

    // runs the continuation only once, whichever of timeout or answer comes first
    private static final void finishOnce(boolean[] terminado, Handler handler, Runnable listo) {
        if (terminado[0]) {
            return;
        }
        terminado[0] = true;
        handler.removeCallbacksAndMessages(null);
        listo.run();
    }

    private static final void onTimeout(boolean[] terminado, Handler handler, Runnable listo) {
        Log.w("Consentimiento", "Sin respuesta del UMP");
        umpFailed = true;
        finishOnce(terminado, handler, listo);
    }

    private static final void onInfoReady(Handler handler, Activity activity, boolean[] terminado, Runnable listo) {
        // Cancels the 8-second timeout once the service has answered, so a form left open longer
        // does not trigger it; the continuation then waits for onFormDismissed.
        handler.removeCallbacksAndMessages(null);
        // A successful answer clears an earlier failure, so canRequestAds again follows the real
        // consent state.
        umpFailed = false;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, prefError -> onFormDismissed(terminado, handler, listo, prefError));
    }

    private static final void onFormDismissed(boolean[] terminado, Handler handler, Runnable listo, FormError prefError) {
        if (prefError != null) {
            Log.w("Consentimiento", "Formulario: " + prefError.getMessage());
        }
        finishOnce(terminado, handler, listo);
    }

    /**
     * The update failed, so ads are allowed without an answer and the flow continues at once.
     */
    private static final void onInfoFailed(boolean[] terminado, Handler handler, Runnable listo, FormError prefError) {
        Log.w("Consentimiento", "Estado: " + prefError.getMessage());
        umpFailed = true;
        finishOnce(terminado, handler, listo);
    }

    private ConsentManager() {
    }
}
