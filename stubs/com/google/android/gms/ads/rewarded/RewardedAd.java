package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for AdMob's RewardedAd (the SDK is not served by the registry): it loads at once. */
public final class RewardedAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    /** The outcome of RewardedAd.load (its own class in the SDK). */
    public abstract static class RewardedAdLoadCallback {
        public void onAdLoaded(RewardedAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
