/*
 * Sends the signed-in user's profile to the user session endpoint and saves the EsPremium value
 * from the reply into DeviceInfo. syncPremiumStatus blocks the caller's next step until the reply,
 * an error or a 6-second timeout, so a later decision can use fresh premium state. sendProfile
 * posts the same payload without waiting or checking whether sync is enabled. Both skip users
 * without a Facebook id and take the premium value from the last entry of the reply's Data array.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PremiumSync {
    public static final PremiumSync instance = new PremiumSync();

    /**
     * continuar runs once: at once when sync is off or there is no id, otherwise on the first of
     * reply, error, exception or timeout.
     */
    public static final void syncPremiumStatus(Context context, Runnable continuar) {
        final Context applicationContext = context.getApplicationContext();
        final DeviceInfo deviceInfo = new DeviceInfo(applicationContext);
        String facebookId = deviceInfo.getFacebookId();
        // Skips the request entirely when sync is disabled or no Facebook id is stored.
        if (!isSyncEnabled() || facebookId == null || facebookId.length() == 0) {
            continuar.run();
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // Shared by the timer and the callbacks so that continueOnce runs continuar only once.
        final boolean[] listo = {false};
        Runnable runnable = () -> continueOnce(listo, continuar);
        // continue without the server's answer after 6 seconds
        handler.postDelayed(runnable, 6000L);
        try {
            // CargoPublicidad is 5 when an ad charge is stored and 0 otherwise.
            JSONObject profile = new JSONObject().put("Usuariofacebookid", URLDecoder.decode(facebookId, "utf-8"))
                    .put("Nombre", deviceInfo.getName())
                    .put("Correo", deviceInfo.getEmail())
                    .put("Token", deviceInfo.getToken())
                    .put("CargoPublicidad", deviceInfo.getAdCharge() != null ? 5 : 0)
                    .put("DeviceName", "ZZV1-" + ChannelNavigator.getDeviceName())
                    .put("Version", AdUnitIds.appVersion);
            // Method 1 is Volley's POST; Volley delivers the reply and the error on the main
            // thread.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, new ApiUrls(applicationContext).userSessionUrl(), profile,
                    response -> onPremiumResponse(handler, runnable, deviceInfo, response),
                    error -> onPremiumError(handler, runnable, error));
            NetworkQueueHolder.getQueue(applicationContext).add(jsonObjectRequest);
        } catch (Exception e) {
            // A failure while building the payload cancels the timer and continues at once instead
            // of waiting 6 seconds.
            handler.removeCallbacks(runnable);
            runnable.run();
        }
    }

    private static final void continueOnce(boolean[] listo, Runnable continuar) {
        if (!listo[0]) {
            listo[0] = true;
            continuar.run();
        }
    }

    /**
     * Saves the premium value, then cancels the timer and continues; if the timer has already
     * fired, continueOnce makes the second run do nothing.
     */
    private static final void onPremiumResponse(Handler main, Runnable terminar, DeviceInfo oPref, JSONObject response) {
        try {
            JSONArray array = response.getJSONArray("Data");
            if (array.length() > 0) {
                // With several entries only the last one counts: with Data of two entries,
                // EsPremium is read from index 1.
                int premium = array.getJSONObject(array.length() - 1).getInt("EsPremium");
                oPref.setPremium(premium);
                Log.d("VersionNueva", "Premium actualizado antes de decidir: " + premium);
            }
        } catch (Throwable e) {
            // a malformed answer keeps the stored premium state
        }
        main.removeCallbacks(terminar);
        terminar.run();
    }

    private static final void onPremiumError(Handler main, Runnable terminar, VolleyError error) {
        main.removeCallbacks(terminar);
        terminar.run();
    }

    public static final boolean isSyncEnabled() {
        return AdUnitIds.premiumEnabled && AdUnitIds.syncEnabled;
    }

    /**
     * Fire and forget: no continuation and no timeout, and it runs even when isSyncEnabled is
     * false.
     */
    public static final void sendProfile(Context context) {
        final Context applicationContext = context.getApplicationContext();
        final DeviceInfo deviceInfo = new DeviceInfo(applicationContext);
        String facebookId = deviceInfo.getFacebookId();
        if (facebookId == null || facebookId.length() == 0) {
            return;
        }
        try {
            JSONObject profile = new JSONObject().put("Usuariofacebookid", URLDecoder.decode(facebookId, "utf-8"))
                    .put("Nombre", deviceInfo.getName())
                    .put("Correo", deviceInfo.getEmail())
                    .put("Token", deviceInfo.getToken())
                    .put("CargoPublicidad", deviceInfo.getAdCharge() != null ? 5 : 0)
                    .put("DeviceName", "ZZV1-" + ChannelNavigator.getDeviceName())
                    .put("Version", AdUnitIds.appVersion);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, new ApiUrls(applicationContext).userSessionUrl(), profile,
                    response -> handleProfileResponse(deviceInfo, response), PremiumSync::ignoreError);
            NetworkQueueHolder.getQueue(applicationContext).add(jsonObjectRequest);
        } catch (Exception e) {
        }
    }

    private static final void handleProfileResponse(DeviceInfo oPref, JSONObject response) {
        try {
            JSONArray array = response.getJSONArray("Data");
            if (array.length() > 0) {
                int premium = array.getJSONObject(array.length() - 1).getInt("EsPremium");
                oPref.setPremium(premium);
                Log.d("VersionNueva", "Premium refrescado en la nueva: " + premium);
            }
        } catch (Throwable e) {
            // a malformed answer keeps the stored premium state
        }
    }

    // a failed refresh keeps the stored premium state
    private static final void ignoreError(VolleyError error) {
    }

    private PremiumSync() {
    }
}
