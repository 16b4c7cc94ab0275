package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.ads.AdPresenter;

/** The player's name for the rewarded ad ({@link AdPresenter}): one ad, one hour without ads. */
public final class RewardedAdManager {
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        AdPresenter.getInstance().preload(context);
    }

    /** Shows the rewarded ad; whatever becomes of it, onDone runs once it is over. */
    public void show(Activity activity, Runnable onDone) {
        AdPresenter.getInstance().showRewardedAd(activity, new AdPresenter.RewardedAdListener() {
            @Override
            public void onRewarded() {
                onDone.run();
            }

            @Override
            public void onClosed() {
                onDone.run();
            }

            @Override
            public void onFailed(String reason) {
                onDone.run();
            }
        });
    }
}
