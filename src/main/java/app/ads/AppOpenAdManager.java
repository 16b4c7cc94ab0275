/*
 * Loads an app-open ad on demand and shows it, running the caller's continuation on each way out.
 * It runs at once when no unit id is set or ads are off, after a failed load, after a failed show,
 * or once the ad is dismissed.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad Splash shows on the way in; the flow goes on when it closes or cannot show. */
public final class AppOpenAdManager {
    private AppOpenAdManager() {
    }

    public static void showOrRun(Activity activity, Runnable then) {
        if (AdUnitIds.appOpenAdId.isEmpty() || !AdGate.shouldShowAds(activity)) {
            then.run();
            return;
        }
        // No ad is kept between calls, so each call waits for a fresh load before the flow can go
        // on.
        AppOpenAd.load(activity, AdUnitIds.appOpenAdId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdGate.setAdVisible(true);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdGate.setAdVisible(false);
                        // Unlike the rewarded ad, which marks itself on show, this ad is marked
                        // only after it closes.
                        AdGate.markAdShown();
                        then.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        // A failed show never reached onAdShowedFullScreenContent, so the visible
                        // flag was not set and is left alone.
                        then.run();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                then.run();
            }
        });
    }
}
