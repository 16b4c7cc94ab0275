/*
 * Caches native ads in a Compose snapshot map keyed by slot number, so readers of getAds see each
 * ad once its load finishes. load requests each slot at most once, even if that load fails.
 * destroy marks the loader dead, destroys the cached ads and empties the map; any ad arriving
 * later is destroyed instead of stored.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.AdUnitIds;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

// Precarga y cachea anuncios nativos por slot.
public final class NativeAdLoader {

	// Compose's stability mark for this class, as composable callers pass it: 8 is unstable.
	public static final int stability = 8;

	private boolean destroyed;
	private final Context context;
	private final SnapshotStateMap ads;
	private final Set<Integer> requested;

	public NativeAdLoader(Context context) {
		this.context = context;
		ads = SnapshotStateKt.mutableStateMapOf();
		requested = new LinkedHashSet<>();
	}

	// Cada slot se pide una sola vez.
	public void load(int slot) {
		// requested.add returns false for a slot already asked for, so failed slots are never
		// retried.
		if (!destroyed && requested.add(slot)) {
			new AdLoader.Builder(context, AdUnitIds.nativeAdId)
				.forNativeAd(ad -> {
					if (destroyed) {
						ad.destroy();
					} else {
						ads.put(slot, ad);
					}
				})
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError error) {
						Log.w("NuevaAds", "Nativo " + slot + " no cargo: " + error.getCode() + " " + error.getMessage());
					}
				})
				.withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(1).build())
				.build()
				.loadAd(new AdRequest.Builder().build());
		}
	}

	public void destroy() {
		destroyed = true;
		for (NativeAd ad : (Collection<NativeAd>) ads.values()) {
			ad.destroy();
		}
		ads.clear();
	}

	public SnapshotStateMap getAds() {
		return ads;
	}
}
