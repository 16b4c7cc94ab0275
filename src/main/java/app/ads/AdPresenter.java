package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** Presents the rewarded ad that grants time without ads; it keeps one loaded ahead of time. */
public final class AdPresenter {
    private static final AdPresenter INSTANCE = new AdPresenter();
    private RewardedAd rewardedAd;
    private boolean loading;

    private AdPresenter() {
    }

    public static AdPresenter getInstance() {
        return INSTANCE;
    }

    /** Loads a rewarded ad when there is none yet and ads may show. */
    public void prefetch(Activity activity) {
        if (rewardedAd != null || loading || AdUnitIds.rewardedAdId.isEmpty() || !AdGate.shouldShowAds(activity)) {
            return;
        }
        loading = true;
        RewardedAd.load(activity, AdUnitIds.rewardedAdId, new AdRequest.Builder().build(), new RewardedAd.RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }
}
