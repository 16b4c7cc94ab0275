/*
 * Renders ads in Compose screens. The bottom banner's provider comes from InterstitialManager, and
 * itemsConNativos places native ads into lazy grids after full chunks of items. A grid shares one
 * NativeAdLoader from rememberNativos, which destroys it when that composition site leaves. Each
 * NativoAnuncio asks the loader to load its index and shows whatever ad is already stored there,
 * binding it through populateAdView. The last group only forwards other names to these functions.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdUnitIds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.sdk.ads.banner.Banner
import com.uiplayer.max.R
import v0.m_2

// ---- Banner ----

@Composable
fun BannerAnuncio(modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    // Returns before composing anything when ads may not be requested, so no AdView is created or
    // loaded.
    if (!InterstitialManager.canRequestAds(ctx)) return

    when (InterstitialManager.getAdProvider(ctx)) {
        InterstitialManager.AdProvider.ADMOB -> {
            val widthDp = LocalConfiguration.current.screenWidthDp
            // Keyed on the screen width, so a rotation builds a new AdView with an anchored
            // adaptive size for the new width. The request is sent only when the view is created.
            val adView = remember(widthDp) {
                AdView(ctx).apply {
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, widthDp)
                    adUnitId = AdUnitIds.BANNER
                    loadAd(AdRequest.Builder().build())
                }
            }
            // Destroys the AdView when a width change replaces it or when the banner leaves the
            // composition.
            DisposableEffect(adView) {
                onDispose { adView.destroy() }
            }
            // Keyed on adView too, so the new view replaces the old one on screen.
            key(adView) { AndroidView(factory = { adView }, modifier = modifier.fillMaxWidth().navigationBarsPadding()) }
        }
        InterstitialManager.AdProvider.STARTAPP -> {
            // The factory builds the Banner once; nothing here destroys it.
            AndroidView(factory = { Banner(it) }, modifier = modifier.fillMaxWidth().navigationBarsPadding())
        }
        // No provider, so the banner composes nothing.
        InterstitialManager.AdProvider.NINGUNO -> {
        }
    }
}

// ---- Native Ads ----

@Composable
fun NativoAnuncio(
    nativos: NativeAdLoader,
    index: Int,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    // This gate is canShowInterstitial, while the banner uses canRequestAds.
    if (!InterstitialManager.canShowInterstitial(ctx)) return

    // Requests the ad for this slot once per index; recomposing with the same index does not
    // repeat it.
    LaunchedEffect(index) {
        nativos.load(index)
    }
    // Reads what the loader holds at this index right now. If nothing is stored yet, the slot
    // shows nothing until a later recomposition finds an ad.
    val ad = nativos.getAds()[index] as NativeAd? ?: return

    // The layout is inflated once by factory, while update binds the ad again on each pass that
    // runs it.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.patotv_native_ad, null) as NativeAdView
        },
        update = { adView ->
            populateAdView(adView, ad)
        }
    )
}

// Splits the list into chunks and inserts a full-width native ad after each full chunk, up to maxAds.
fun <T> LazyGridScope.itemsConNativos(
    lista: List<T>,
    nativos: NativeAdLoader,
    key: (T) -> Any,
    chunkSize: Int = 24,
    maxAds: Int = 8,
    content: @Composable (T) -> Unit
) {
    // With 50 items and chunkSize 24, the chunks are 24, 24 and 2, and ads follow chunks 0 and 1
    // but not the partial chunk. Ad slot i uses loader index i, and maxAds 8 limits slots to
    // indexes 0 to 7.
    lista.chunked(chunkSize).forEachIndexed { i, bloque ->
        items(
            count = bloque.size,
            key = { idx -> key(bloque[idx]) },
            contentType = { null }
        ) { idx -> content(bloque[idx]) }

        if (bloque.size == chunkSize && i < maxAds) {
            // The keys nativo-0, nativo-1 and so on must not collide with keys from the caller's
            // key function. The span makes the ad fill the whole row.
            item(key = "nativo-$i", span = { GridItemSpan(maxLineSpan) }) {
                NativoAnuncio(nativos, i)
            }
        }
    }
}

private fun populateAdView(adView: NativeAdView, ad: NativeAd) {
    val headlineView = adView.findViewById<TextView>(R.id.patotv_ad_headline)
    val advertiserView = adView.findViewById<TextView>(R.id.patotv_ad_advertiser)
    val bodyView = adView.findViewById<TextView>(R.id.patotv_ad_body)
    val iconView = adView.findViewById<ImageView>(R.id.patotv_ad_icon)
    val ctaView = adView.findViewById<Button>(R.id.patotv_ad_cta)
    val mediaView = adView.findViewById<MediaView>(R.id.patotv_ad_media)

    // Registers each child view with the NativeAdView so the SDK knows which views show each
    // asset.
    adView.headlineView = headlineView
    adView.advertiserView = advertiserView
    adView.bodyView = bodyView
    adView.iconView = iconView
    adView.callToActionView = ctaView
    adView.mediaView = mediaView

    headlineView.text = ad.headline
    advertiserView.text = ad.advertiser.orEmpty()
    // Optional fields are hidden when null or blank, so an empty field takes no space.
    advertiserView.visibility = if (ad.advertiser.isNullOrBlank()) View.GONE else View.VISIBLE
    bodyView.text = ad.body.orEmpty()
    bodyView.visibility = if (ad.body.isNullOrBlank()) View.GONE else View.VISIBLE
    ctaView.text = ad.callToAction.orEmpty()
    ctaView.visibility = if (ad.callToAction.isNullOrBlank()) View.GONE else View.VISIBLE

    val icon = ad.icon
    val iconDrawable = icon?.drawable
    iconView.setImageDrawable(iconDrawable)
    // A missing icon is hidden rather than left as an empty image.
    iconView.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE

    ad.mediaContent?.let { mediaView.setMediaContent(it) }
    // Assigned last, after every asset view has been registered and filled.
    adView.nativeAd = ad
}

@Composable
fun rememberNativos(): NativeAdLoader {
    val ctx = LocalContext.current
    // One loader per composition site; its destroy runs when that site leaves the composition.
    val nativos = remember { NativeAdLoader(ctx) }
    DisposableEffect(nativos) {
        onDispose { nativos.destroy() }
    }
    return nativos
}

// ---- The names other screens call ----

@Composable
fun BannerAd(modifier: Modifier = Modifier) = BannerAnuncio(modifier)

/**
 * Another name for the same banner.
 */
@Composable
fun macAnuncioBanner(modifier: Modifier = Modifier) = BannerAnuncio(modifier)

@Composable
fun rememberNativeAdLoader(): NativeAdLoader = rememberNativos()

// The grids' single ad row.
@Composable
fun NativeAdSlot(nativos: NativeAdLoader) = NativoAnuncio(nativos, 0)

// itemsConNativos with the grid passed first, as the grid builders call it.
fun <T> itemsConNativos(grid: LazyGridScope, lista: List<T>, nativos: NativeAdLoader, key: (T) -> Any, content: @Composable (T) -> Unit) =
    grid.itemsConNativos(lista, nativos, key, content = content)

// NativoAnuncio as code that holds the composer calls it (the detail screens' item lambdas).
fun NativoAnuncio(nativos: NativeAdLoader, index: Int, modifier: Modifier?, composer: m_2, changed: Int, default: Int) =
    ComposedCalls.nativoAnuncio(nativos, index, modifier, composer, changed, default)
