/*
 * Keeps one manager that loads and shows AdMob interstitials, sending some provider codes to
 * StartApp's show call instead. loadAd and showInterstitial both start by checking
 * canShowInterstitial. showInterstitial shows a cached ad at once; otherwise it stores the
 * activity, callbacks and start time as pending and starts a load, whose success shows the ad only
 * if that activity is still alive and the wait was within 15 s. A shown ad leaves the cache, and
 * dismissal or a show failure loads the next one.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.AdFreeTimer;
import app.ads.AdPresenter;
import app.ads.AdSettings;
import app.ads.AdStatus;
import app.ads.AdUnitIds;
import app.ads.ConsentManager;

import kotlin.collections.SetsKt;

import ug.a_2;

import v0.o3_2;
import v0.r1_2;

public final class InterstitialManager {

	public static final InterstitialManager INSTANCE = new InterstitialManager();

	/* ---------- Providers ---------- */
	public enum AdProvider { ADMOB, STARTAPP, NINGUNO }

	/**
	 * Cached ready ad or null; showLoadedAd clears it before showing, so each loaded ad is shown
	 * at most once.
	 */
	private InterstitialAd _interstitialAd;
	private boolean _isLoading;

	// Estado de la carga pendiente de mostrarse.
	private Activity _pendingActivity;
	private long _loadStartedAtMs;
	private a_2 onShown;
	private a_2 onDismiss;
	private final r1_2 _adFree = o3_2.j(Boolean.FALSE, null, 2, null);

	private InterstitialManager() {}

	public static void onActivityStarted(Activity activity) {
		if (!canShowInterstitial(activity)) return;

		INSTANCE.loadAd(activity);
		AdPresenter.getInstance().prefetch(activity);
	}

	public void setAdFree(boolean value) { _adFree.setValue(value); }

	public boolean getAdFree() { return (Boolean) _adFree.getValue(); }

	public static boolean canShowInterstitial(Context context) {
		return !INSTANCE.getAdFree() && new AdSettings(context).getAdsMode() == 0 && !AdFreeTimer.isActive(context) && ConsentManager.canRequestAds(context);
	}

	/**
	 * Same checks as canShowInterstitial without the ads-mode test, so it can be true while
	 * interstitials are off by mode.
	 */
	public boolean canShowAds(Context context) {
		return !getAdFree() && !AdFreeTimer.isActive(context) && ConsentManager.canRequestAds(context);
	}

	public boolean isInterstitialEnabled(Context context) {
		return !getAdFree() && new AdSettings(context).getAdsMode() == 0 && !AdFreeTimer.isActive(context) && ConsentManager.canRequestAds(context);
	}

	// Con estos códigos el intersticial se muestra con StartApp.
	private boolean isBlockedNetwork(Context context) {
		// E.g. code 3 is in the set, so loadAd skips AdMob and showInterstitial goes straight to
		// StartApp.
		return SetsKt.setOf(new Integer[]{1, 3, 5, 8}).contains(getProviderCode(context));
	}

	private static int getProviderCode(Context context) {
		return new AdSettings(context).getProviderCode();
	}

	/**
	 * Carga un intersticial. Silencioso: si no aplica, no hace nada.
	 */
	private void loadAd(Context context) {

		if (!canShowInterstitial(context)) return;
		if (isBlockedNetwork(context)) return;
		if (_interstitialAd != null) return;
		if (_isLoading) return;
		_isLoading = true;
		android.content.Context appContext=context.getApplicationContext();
		InterstitialAd.load(
			appContext,
			AdUnitIds.interstitialAdId,
			new AdRequest.Builder().build(),
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					_interstitialAd = ad;
					_isLoading = false;
					// Pending state is taken and cleared before showing, so a later
					// showInterstitial queues its own callbacks instead of reusing these.
					Activity pendingActivity = _pendingActivity;
					a_2 pendingOnShown = onShown;
					a_2 pendingOnDismiss = onDismiss;
					_pendingActivity = null;
					onShown = null;
					onDismiss = null;
					// Solo se muestra si la actividad sigue viva y la espera no superó 15 s.
					if (pendingActivity != null && !pendingActivity.isFinishing() && !pendingActivity.isDestroyed()
							&& SystemClock.elapsedRealtime() - _loadStartedAtMs <= 15_000L) {
						// E.g. queued at 100000 ms and loaded at 112000 ms: 12000 is within 15000,
						// so it shows; if loaded at 116000 ms, it stays cached for the next
						// showInterstitial.
						showLoadedAd(pendingActivity, pendingOnShown, pendingOnDismiss);
					}
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					_isLoading = false;
					_pendingActivity = null;
					onShown = null;
					onDismiss = null;
				}
			}
		);
	}

	/**
	 * Muestra el intersticial si aplica. Si no hay ninguno cargado, lo carga y
	 * lo muestra al terminar si la actividad sigue activa.
	 */
	public void showInterstitial(
		Activity activity,
		a_2 onShown,
		a_2 onDismiss
	) {

		if (!canShowInterstitial(activity)) return;

		// On this path onShown and onDismiss are never run.
		if (isBlockedNetwork(activity)) {

			AdStatus.markAdShown();

			StartAppAd.showAd(activity);

			return;
		}

		if (_interstitialAd != null) {

			showLoadedAd(
				activity,
				onShown,
				onDismiss
			);

		} else {

			// A second call during a load overwrites these and restarts the 15 s window, so only
			// the latest caller gets the ad; loadAd then returns at its _isLoading check.
			_pendingActivity = activity;

			_loadStartedAtMs =
				SystemClock.elapsedRealtime();

			this.onShown=onShown;
			this.onDismiss=onDismiss;

			loadAd(
				activity
			);
		}
	}

	// The search screen's name for showInterstitialIfAllowed.
	public static void showIfAllowed(Activity activity, boolean enabled) { INSTANCE.showInterstitialIfAllowed(activity, enabled); }

	// The banner's name for canShowAds.
	public static boolean canRequestAds(Context context) { return INSTANCE.canShowAds(context); }

	/**
	 * Shows nothing while AdStatus reports an ad visible or its interstitial flag set; no
	 * callbacks are passed.
	 */
	public void showInterstitialIfAllowed(Activity activity, boolean enabled) {
		if (!enabled) return;

		if (!AdStatus.getAdVisible() && !AdStatus.getInterstitialFlag()) {
			showInterstitial(activity, null, null);
		}
	}

	/**
	 * E.g. 6 gives STARTAPP, 9 gives NINGUNO, and any unlisted code, such as 0 or 3, gives ADMOB.
	 */
	public static AdProvider getAdProvider(Context context) {
		int code = getProviderCode(context);
		if (code == 1 || code == 6 || code == 8) return AdProvider.STARTAPP;
		if (code == 2 || code == 9) return AdProvider.NINGUNO;
		return AdProvider.ADMOB;
	}

	private void showLoadedAd(
		Activity activity,
		a_2 onShown,
		a_2 onDismiss
	) {
		InterstitialAd ad = _interstitialAd;
		if (ad == null) return;
		_interstitialAd = null;
		// Dismissal and show failure both clear visibility, run onDismiss, then request the next
		// ad, still subject to loadAd's guards.
		ad.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {

				AdStatus.setAdVisible(false);

				if (onDismiss != null) {

					onDismiss.c();
				}

				loadAd(
					activity
				);
			}

			@Override
			public void onAdFailedToShowFullScreenContent(
					AdError error
			) {

				AdStatus.setAdVisible(false);

				if (onDismiss != null) {

					onDismiss.c();
				}

				loadAd(
					activity
				);
			}

			@Override
			public void onAdShowedFullScreenContent() {

				AdStatus.setAdVisible(true);

				AdStatus.markAdShown();
			}
		});

		// onShown runs before show is called, not when the SDK reports the ad on screen.
		if (onShown != null) onShown.c();

		ad.show(activity);
	}
}
