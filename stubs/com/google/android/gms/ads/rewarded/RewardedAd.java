package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's RewardedAd (the SDK is not served by the registry): it loads at once, with
 * no network. Showing it runs, on the main looper and in order, the callback's
 * onAdShowedFullScreenContent, the reward listener (one reward of amount 1) and
 * onAdDismissedFullScreenContent, as a real ad does when the user watches it to the end and closes it.
 */
public final class RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "recompensa";
        }
    };

    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback shown = callback;
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown != null) {
            handler.post(shown::onAdShowedFullScreenContent);
        }
        Log.i("Anuncio", "Anuncio con recompensa visto hasta el final y cerrado");
        handler.post(() -> rewardListener.onUserEarnedReward(REWARD));
        if (shown != null) {
            handler.post(shown::onAdDismissedFullScreenContent);
        }
    }

    /** The outcome of RewardedAd.load (its own class in the SDK). */
    public abstract static class RewardedAdLoadCallback {
        public void onAdLoaded(RewardedAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
