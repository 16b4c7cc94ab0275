package app.modes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.valnovia.valnovia.nueva.PatoTvActivity;

import app.ads.DeviceInfo;
import app.downloads.DescargaManager;
import app.version.SupportChecker;

/**
 * The catalogue the user chose: once the user moved to the new catalogue, the next starts go
 * straight there while the database keeps the new version on (and, when it is for premium users
 * only, while the user is premium). Splash started with `forzarClasica` stays in the classic one.
 */
public final class CambiarModo {
    /** The new catalogue's screen. */
    public static final String NEW_CATALOG = PatoTvActivity.class.getName();
    private static final String CHOSEN = "catalogoNuevo";

    private CambiarModo() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("version_nueva", Context.MODE_PRIVATE);
    }

    /** Whether this user may use the new catalogue, by the flags Splash saved from `VersionNueva`. */
    public static boolean canUseNew(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean("activa", false) && SupportChecker.isSupported()
                && (!prefs.getBoolean("soloPremium", false) || new DeviceInfo(context).getPremiumLevel() != 0);
    }

    public static void setNewChosen(Context context, boolean chosen) {
        prefs(context).edit().putBoolean(CHOSEN, chosen).apply();
    }

    public static boolean shouldRedirect(Activity activity) {
        return !activity.getIntent().getBooleanExtra("forzarClasica", false)
                && prefs(activity).getBoolean(CHOSEN, false) && canUseNew(activity);
    }

    public static void redirect(Activity activity) {
        Intent intent = new Intent().setClassName(activity, NEW_CATALOG);
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        // with no network the new catalogue shows the finished downloads (Novedades: "Míralo sin internet")
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network.getActiveNetwork() == null) {
            DescargaManager.instance.load(activity);
            intent.putExtra("modoOffline", DescargaManager.instance.hasCompletedFile(activity));
        }
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
