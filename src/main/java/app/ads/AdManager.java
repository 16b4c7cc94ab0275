/*
 * Shows and caches AdMob interstitials, behind gates on consent, ad-free state, user type and a
 * three-minute cooldown kept in AdGate. showInterstitialAd uses the single cached ad once and,
 * when none is cached, starts loadInterstitial so a later call can succeed. Callers must call
 * showInterstitialAd repeatedly, since the first call with an empty cache only starts a load. User
 * types 1, 3, 5 and 8 are sent to StartApp instead, and types 2 and 9 get no ads through this
 * path. The Function0 overload hands off to InterstitialManager and uses none of this state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Arrays;

import app.ads2.InterstitialManager;

import compose.Fn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdManager {
    public static final AdManager instance = new AdManager();
    private static boolean loadInProgress = false;
    private static InterstitialAd interstitialAd = null;

    public static final void setInterstitialAd(InterstitialAd loaded) {
        interstitialAd = loaded;
    }

    public static final void setLoadInProgress(boolean in_progress) {
        loadInProgress = in_progress;
    }

    // these user types get StartApp ads instead of AdMob interstitials
    private final boolean isExcludedUserType(Context context) {
        int userType = getUserType(context);
        return Arrays.asList(1, 3, 5, 8).contains(Integer.valueOf(userType));
    }

    private final int getUserType(Context context) {
        return new DeviceInfo(context).getUserType();
    }

    /**
     * Returns true only when an AdMob interstitial was actually handed to show; onClosed then runs
     * later from the dismiss or failure callback, never on a false return.
     */
    public static final boolean showInterstitialAd(Activity activity, long minDelayMillis, Runnable onClosed) {
        // The caller must pass at least 60000; any smaller value refuses the ad outright.
        if (minDelayMillis < 60000L) {
            return false;
        }
        // The 180000 ms cooldown is measured from AdGate.markAdShown, which the StartApp branch
        // and onAdShowedFullScreenContent both call.
        if (!instance.canShowAds(activity) || AdGate.getAdVisible() || AdGate.wasAdShownWithin(180000L)) {
            return false;
        }
        // The StartApp ad still counts toward the cooldown, but false is returned, so callers get
        // no onClosed for it.
        if (instance.isExcludedUserType(activity)) {
            AdGate.markAdShown();
            StartAppAd.showAd(activity);
            return false;
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            // nothing else loads this cache: load one now for the next call
            loadInterstitial(activity);
            return false;
        }
        // The cached ad is cleared before showing so it is used at most once; the next call finds
        // the cache empty and starts a new load.
        interstitialAd = null;
        // Dismissal and show failure both clear adVisible and run onClosed, so a caller waiting on
        // onClosed is resumed either way.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdGate.setAdVisible(false);
                Runnable runnable = onClosed;
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                AdGate.setAdVisible(false);
                Runnable runnable = onClosed;
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdGate.setAdVisible(true);
                AdGate.markAdShown();
            }
        });
        ad.show(activity);
        return true;
    }

    // The player's form: its interstitial pauses on show and plays on dismiss (the new UI's manager).
    public static final void showInterstitialAd(Activity activity, Function0<Unit> onShown, Function0<Unit> onDismissed) {
        InterstitialManager.INSTANCE.showInterstitial(activity, Fn.of(onShown), Fn.of(onDismissed));
    }

    // The player's "Sin anuncios" offer: a rewarded ad may be shown.
    public static final boolean isRewardedAvailable(Context context) {
        return AdGate.shouldShowAds(context) && !AdUnitIds.rewardedAdId.isEmpty();
    }

    /**
     * Stricter than AdGate.shouldShowAds: also requires InterstitialManager not to be ad-free and
     * excludes user types 2 and 9.
     */
    private final boolean canShowAds(Context context) {
        return AdGate.shouldShowAds(context) && !InterstitialManager.INSTANCE.getAdFree() && !isSecondaryExcludedUserType(context);
    }

    public static final void loadInterstitial(Context context) {
        // Stops when a load is running or an ad is already cached, so at most one interstitial is
        // loading or waiting at a time; excluded users never load, as they get StartApp ads.
        if (loadInProgress || interstitialAd != null || !instance.canShowAds(context) || instance.isExcludedUserType(context)) {
            return;
        }
        // Set before the load starts; both load callbacks clear it, so a failed load allows the
        // next call to retry.
        loadInProgress = true;
        InterstitialAd.load(context.getApplicationContext(), AdUnitIds.interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                setLoadInProgress(false);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                setInterstitialAd(ad);
                setLoadInProgress(false);
            }
        });
    }

    private final boolean isSecondaryExcludedUserType(Context context) {
        int userType = getUserType(context);
        return Arrays.asList(2, 9).contains(Integer.valueOf(userType));
    }

    private AdManager() {
    }
}
