/*
 * Copies the ad unit ids and loading message from AdUnitIds into the "startup" preferences, and
 * copies them back into AdUnitIds in a process that has not yet saved or loaded them. Both paths
 * share the loaded flag, so once either has run, initOnce only runs its callback. The VersionNueva
 * fields come from a second file, "version_nueva", which this class only reads.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the running configuration (AdUnitIds) across process restarts: Splash saves what the
 * server's config and the database's `VersionNueva` gave; a screen reached without Splash in this
 * process loads it back once.
 */
public final class StartupConfig {
    /**
     * False at each process start; initOnce reads the preferences only while it is still false.
     */
    private static boolean loaded;

    private StartupConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("startup", Context.MODE_PRIVATE);
    }

    public static void saveStartupConfig(Context context) {
        prefs(context).edit()
                .putString("bannerAdId", AdUnitIds.bannerAdId)
                .putString("interstitialAdId", AdUnitIds.interstitialAdId)
                .putString("nativeAdId", AdUnitIds.nativeAdId)
                .putString("appOpenAdId", AdUnitIds.appOpenAdId)
                .putString("rewardedAdId", AdUnitIds.rewardedAdId)
                .putString("adAppId", AdUnitIds.adAppId)
                .putString("loadingMessage", AdUnitIds.loadingMessage)
                .apply();
        // Marking loaded here stops a later initOnce from reading the values back and from
        // rerunning loadVersionConfig.
        loaded = true;
    }

    /** Loads the saved configuration the first time a screen asks in this process, then goes on. */
    public static void initOnce(Context context, Runnable then) {
        if (!loaded) {
            SharedPreferences prefs = prefs(context);
            // Each stored key falls back to the value AdUnitIds already holds, so with nothing
            // saved yet AdUnitIds stays unchanged.
            AdUnitIds.bannerAdId = prefs.getString("bannerAdId", AdUnitIds.bannerAdId);
            AdUnitIds.interstitialAdId = prefs.getString("interstitialAdId", AdUnitIds.interstitialAdId);
            AdUnitIds.nativeAdId = prefs.getString("nativeAdId", AdUnitIds.nativeAdId);
            AdUnitIds.appOpenAdId = prefs.getString("appOpenAdId", AdUnitIds.appOpenAdId);
            AdUnitIds.rewardedAdId = prefs.getString("rewardedAdId", AdUnitIds.rewardedAdId);
            AdUnitIds.adAppId = prefs.getString("adAppId", AdUnitIds.adAppId);
            AdUnitIds.loadingMessage = prefs.getString("loadingMessage", AdUnitIds.loadingMessage);
            loadVersionConfig(context);
            loaded = true;
        }
        // The callback runs on the caller's thread right after any load, whether or not a load
        // happened.
        then.run();
    }

    /** The `VersionNueva` values that Splash saved in the "version_nueva" preferences. */
    public static void loadVersionConfig(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("version_nueva", Context.MODE_PRIVATE);
        // Unlike initOnce's keys, these fall back to fixed defaults (false, empty string, catalog
        // mode 1), so a missing key overwrites whatever AdUnitIds held.
        AdUnitIds.newVersionActive = prefs.getBoolean("activa", false);
        AdUnitIds.newVersionPremiumOnly = prefs.getBoolean("soloPremium", false);
        AdUnitIds.apiUrl = prefs.getString("urlApi", "");
        AdUnitIds.apiKey = prefs.getString("apiKey", "");
        AdUnitIds.aad = prefs.getString("aad", "");
        AdUnitIds.prefix = prefs.getString("prefijo", "");
        AdUnitIds.parameter = prefs.getString("parametro", "");
        AdUnitIds.categories = prefs.getString("categorias", "");
        AdUnitIds.catalogMode = prefs.getInt("modoCatalogo", 1);
        AdUnitIds.mainAdEnabled = prefs.getBoolean("anuncioPrincipal", false);
        AdUnitIds.searchAdEnabled = prefs.getBoolean("anuncioBuscador", false);
    }
}
