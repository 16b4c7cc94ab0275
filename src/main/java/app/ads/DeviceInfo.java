package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The user's and the device's stored state: one SharedPreferences file. The screens call the same
 * value under several names (the user id is also the user code and the "facebookId"; the ad
 * network type is also the account, device, plan and player type; the premium level is also the
 * account level, plan level and ad status); each name reads and writes the one key.
 */
public class DeviceInfo {
    private static final String FILE = "preferencias";
    private final SharedPreferences prefs;
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private String text(String key) {
        return prefs.getString(key, null);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private int number(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // The signed-in user's id (encrypted and URL-encoded as Login stores it)
    public String getUserId() { return text("userId"); }
    public void setUserId(String value) { put("userId", value); }
    public String userId() { return getUserId(); }
    public String getDeviceId() { return getUserId(); }
    public String deviceId() { return getUserId(); }
    public String getUserCode() { return getUserId(); }
    public void setUserCode(String value) { setUserId(value); }
    public String getFacebookId() { return getUserId(); }
    public void setFacebookId(String value) { setUserId(value); }
    public String facebookId() { return getUserId(); }

    public String getName() { return text("name"); }
    public void setName(String value) { put("name", value); }
    public String getUserName() { return getName(); }
    public void setUserName(String value) { setName(value); }

    public String getEmail() { return text("email"); }
    public void setEmail(String value) { put("email", value); }

    public void setUserExpiration(String value) { put("expiration", value); }

    public void setLoggedIn(boolean value) { put("loggedIn", value); }

    // The messaging token sent with the profile
    public String getToken() { return text("token"); }
    public void setFcmToken(String value) { put("token", value); }
    public String getAccessToken() { return getToken(); }
    public void setAccessToken(String value) { setFcmToken(value); }
    public String getUserToken() { return getToken(); }

    // Set while a Facebook profile is signed in; it makes the profile's ad charge 5
    public String getFbProfile() { return text("fbProfile"); }
    public void setFbProfile(String value) { put("fbProfile", value); }
    public String getAdCharge() { return getFbProfile(); }

    // Ad network type from the server's config (1..9)
    public int getAdNetworkType() { return number("adNetworkType", 0); }
    public void setAdNetworkType(int value) { put("adNetworkType", value); }
    public int getAccountType() { return getAdNetworkType(); }
    public int getDeviceType() { return getAdNetworkType(); }
    public int planType() { return getAdNetworkType(); }
    public int getAdType() { return getAdNetworkType(); }
    public int adProvider() { return getAdNetworkType(); }
    public int getPlanId() { return getAdNetworkType(); }
    public int getPlayerType() { return getAdNetworkType(); }
    public int getUserType() { return getAdNetworkType(); }
    public int getProviderCode() { return getAdNetworkType(); }

    // Premium level from the server (EsPremium); 0 is a free user who sees ads
    public int getPremiumLevel() { return number("premium", 0); }
    public void setPremium(int value) { put("premium", value); }
    public int getAccountLevel() { return getPremiumLevel(); }
    public int accountState() { return getPremiumLevel(); }
    public int getPlanLevel() { return getPremiumLevel(); }
    public int getAdStatus() { return getPremiumLevel(); }
    public int adStatus() { return getPremiumLevel(); }
    public int getNoAds() { return getPremiumLevel(); }
    public int getDonationStatus() { return getPremiumLevel(); }
    public int consentStatus() { return getPremiumLevel(); }
    public int getStorageMode() { return getPremiumLevel(); }
    public int getAdsMode() { return getPremiumLevel(); }

    // Set to 1 by the banner's listener
    public int getStatus() { return number("status", 0); }
    public void setStatus(int value) { put("status", value); }

    // Password that locks the blocked categories
    public String getPassword() { String value = text("password"); return value == null ? "" : value; }
    public void setPassword(String value) { put("password", value); }
    public String getContrasena() { return getPassword(); }

    public boolean isDark() { return prefs.getBoolean("dark", false); }
    public void setDarkMode(boolean value) { put("dark", value); }

    // Whether the in-house ad notice is still to be shown, and the number of the ad last shown
    public boolean isPublicidadInfo() { return prefs.getBoolean("showAdNotice", false); }
    public void setShowAdNotice(boolean value) { put("showAdNotice", value); }
    public void setAdPending(boolean value) { setShowAdNotice(value); }
    public boolean isShowInfo() { return isPublicidadInfo(); }
    public void setShowInfo(boolean value) { setShowAdNotice(value); }
    public int getAdCount() { return number("adCount", 0); }
    public void setAdCount(int value) { put("adCount", value); }
    public void setAdNormal(int value) { setAdCount(value); }

    // Default external player chosen in ReproductorDefault
    public String getPlayer() { return text("player"); }
    public void setPlayer(String value) { put("player", value); }
    public void setPlayerUrl(String value) { setPlayer(value); }

    public int getSavedDay() { return number("savedDay", -1); }
    public void setSavedDay(int value) { put("savedDay", value); }
    // Views watched today (ViewTracker); Splash sets it back to 0 each day
    public int getDailyCounter() { return number("dailyCounter", 0); }
    public void setDailyCounter(int value) { put("dailyCounter", value); }

    /** Empties the app's cache folder (run once a day by Splash). */
    public void clearCache() {
        delete(context.getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }

    public String getServerUrl() { return text("serverUrl"); }
    public void setServerUrl(String value) { put("serverUrl", value); }
    public int getChannelType() { return number("channelType", 0); }

    // The server's app config, stored by Splash
    public void setPanelUrl(String value) { put("panelUrl", value); }
    public void setPanelUser(String value) { put("panelUser", value); }
    public void setPanelPassword(String value) { put("panelPassword", value); }
    public void setPanelPort(int value) { put("panelPort", value); }
    public void setSupportUrl(String value) { put("supportUrl", value); }
    public void setSupportText(String value) { put("supportText", value); }
    public void setShareUrl(String value) { put("shareUrl", value); }
    public void setShareText(String value) { put("shareText", value); }
    public void setWebUrl(String value) { put("webUrl", value); }
    public void setNoticeUrl(String value) { put("noticeUrl", value); }
    public void setNoticeTitle(String value) { put("noticeTitle", value); }
    public void setNoticeText(String value) { put("noticeText", value); }
    public void setCatalogUrl(String value) { put("catalogUrl", value); }
    public void setAppTitle(String value) { put("appTitle", value); }
    public void setCatalogKey(String value) { put("catalogKey", value); }
    public void setConfigPending(boolean value) { put("configPending", value); }
}
