package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Presents the rewarded ad that grants an hour without ads; it keeps one loaded ahead of time. A
 * show with none loaded loads one and shows it when it arrives.
 */
public final class AdPresenter {
    private static final AdPresenter INSTANCE = new AdPresenter();
    private RewardedAd rewardedAd;
    private boolean loading;

    private AdPresenter() {
    }

    public static AdPresenter getInstance() {
        return INSTANCE;
    }

    /** The settings screen's name for {@link #getInstance()}. */
    public static AdPresenter get() {
        return INSTANCE;
    }

    /** Loads a rewarded ad when there is none yet and ads may show. */
    public void preload(Context context) {
        if (rewardedAd != null || loading || AdUnitIds.rewardedAdId.isEmpty() || !AdGate.shouldShowAds(context)) {
            return;
        }
        load(context, null, null);
    }

    /** The interstitial manager's name for {@link #preload(Context)}. */
    public void prefetch(Activity activity) {
        preload(activity);
    }

    private void load(Context context, Activity showOn, RewardedAdListener listener) {
        loading = true;
        RewardedAd.load(context, AdUnitIds.rewardedAdId, new AdRequest.Builder().build(), new RewardedAd.RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                loading = false;
                if (showOn != null) {
                    showRewardedAd(showOn, listener);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                if (listener != null) {
                    listener.onFailed(error.getMessage());
                }
            }
        });
    }

    /**
     * Shows the rewarded ad. Watched to the end, it grants the hour without ads and the listener hears
     * onRewarded; closed before that, onClosed; when no ad can be had, onFailed.
     */
    public void showRewardedAd(Activity activity, RewardedAdListener listener) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            if (AdUnitIds.rewardedAdId.isEmpty() || loading) {
                listener.onFailed("Sin anuncio disponible");
            } else {
                load(activity, activity, listener);
            }
            return;
        }
        rewardedAd = null;
        boolean[] rewarded = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdGate.setAdVisible(true);
                AdGate.markAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdGate.setAdVisible(false);
                if (rewarded[0]) {
                    listener.onRewarded();
                } else {
                    listener.onClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                AdGate.setAdVisible(false);
                listener.onFailed(error.getMessage());
            }
        });
        ad.show(activity, reward -> {
            rewarded[0] = true;
            AdFreeTimer.grantHour(activity);
        });
    }

    /** The settings screen's form of {@link #showRewardedAd}. */
    public void showRewarded(Activity activity, RewardListener listener) {
        showRewardedAd(activity, listener);
    }

    /** What became of a rewarded ad (the player's names). */
    public interface RewardedAdListener {
        void onRewarded();

        void onClosed();

        void onFailed(String reason);
    }

    /** What became of a rewarded ad (the settings screen's names). */
    public interface RewardListener extends RewardedAdListener {
        void onAdReward();

        void onAdError(String reason);

        void onAdNotCompleted();

        @Override
        default void onRewarded() {
            onAdReward();
        }

        @Override
        default void onClosed() {
            onAdNotCompleted();
        }

        @Override
        default void onFailed(String reason) {
            onAdError(reason);
        }
    }
}
