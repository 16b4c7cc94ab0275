/*
 * Composes the banner and native ad entry points in a Robolectric activity and inspects the
 * Android views they add to the window. Before each test, consent is requested and the ad unit ids
 * are set. Each test then composes, calls settle so that both composition and looper work finish,
 * and collects views of one type by walking the whole view tree from the decor view. The banner
 * tests change the provider code or the screen width through snapshot state and check which banner
 * view exists afterwards. The native test counts the ad views that three slots and a grid with
 * inserted ads produce.
 */
package app.ads2

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import app.ads.AdUnitIds
import app.ads.ConsentManager
import app.ads.DeviceInfo
import app.catalog.ui.SmallNativoCard
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.sdk.ads.banner.Banner
import com.uiplayer.max.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import v0.m_2

/** The Compose banner and native ads, under the names the screens call them. */
@RunWith(RobolectricTestRunner::class)
class AnunciosUiTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The property is cleared before the consent request, and the main looper is drained so the
     * request's posted work has run before any ad composes.
     */
    @Before fun consentGiven() {
        System.clearProperty("ump.answer")
        ConsentManager.requestConsent(rule.activity) {}
        shadowOf(Looper.getMainLooper()).idle()
        AdUnitIds.bannerAdId = "banner"
        AdUnitIds.nativeAdId = "nativo"
    }

    /**
     * Walks depth-first and returns the view itself followed by every descendant. A view that is
     * not a ViewGroup ends the recursion with no children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Views added through Compose interop sit under the activity's decor view, so a search from
     * there finds every ad view in the window. The result is then filtered to the reified type.
     */
    private inline fun <reified T : View> views(): List<T> = all(rule.activity.window.decorView).filterIsInstance<T>()

    /**
     * Compose idling, then the main looper, then Compose again. Callbacks run by the looper can
     * change state and schedule another recomposition that the first wait would not cover.
     */
    private fun settle() {
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    @Test fun bannerFollowsTheProvider() {
        val user = DeviceInfo(rule.activity)
        // Because code is read inside setContent, each change recomposes the content: the provider
        // is set again and the when branch composes a different banner.
        var code by mutableStateOf(4)
        rule.setContent {
            user.setAdNetworkType(code)
            // the banner under its three names; the provider is read when the banner enters
            when (code) {
                4 -> BannerAd()
                1 -> macAnuncioBanner()
                else -> BannerAnuncio()
            }
        }
        settle()
        // single() also fails if a second AdView were added. The text of its first child is pinned
        // to Anuncio.
        val adView = views<AdView>().single()
        assertEquals("Anuncio", (adView.getChildAt(0) as TextView).text)

        code = 1
        settle()
        // With code 1 the AdView leaves the tree and exactly one Banner takes its place.
        assertTrue(views<AdView>().isEmpty())
        assertEquals(1, views<Banner>().size)

        code = 2
        settle()
        // Code 2 falls to the else branch. With that provider set, the window holds neither kind
        // of banner view.
        assertTrue(views<Banner>().isEmpty() && views<AdView>().isEmpty())
    }

    @Test fun aNewWidthShowsTheNewBanner() {
        DeviceInfo(rule.activity).setAdNetworkType(4)
        var width by mutableStateOf(320)
        rule.setContent {
            // A copy of the current configuration is provided with only screenWidthDp changed, so
            // the banner sees a new width without the activity being reconfigured.
            val conf = Configuration(LocalConfiguration.current).apply { screenWidthDp = width }
            CompositionLocalProvider(LocalConfiguration provides conf) { BannerAnuncio() }
        }
        settle()
        val first = views<AdView>().single()
        width = 480
        settle()
        // Going from 320 dp to 480 dp must produce a new AdView instance rather than keep the one
        // built for the old width.
        assertNotSame(first, views<AdView>().single())
    }

    @Test fun nativeSlotsFillTheLayoutAndFollowEachFullChunk() {
        // Fifty titles give two full chunks of 24 (48 titles) and a remainder of 2.
        val items = (1..50).map { "t$it" }
        rule.setContent {
            val loader = rememberNativeAdLoader()
            NativeAdSlot(loader)
            loader.SmallNativoCard()
            // the detail screens' item lambdas hold the composer themselves
            NativoAnuncio(loader, 2, null, m_2.of(currentComposer), NativeAdLoader.stability or 0x30, 4)
            LazyVerticalGrid(GridCells.Fixed(10)) {
                itemsConNativos(this, items, loader, { it }) { Text(it, Modifier.height(4.dp)) }
            }
        }
        settle()
        val ads = views<NativeAdView>()
        // three slots plus the ads after the two full chunks of 24 (the last 2 titles get none)
        assertEquals(5, ads.size)
        val ad = ads.first()
        // The headline and advertiser come from the native layout's own view ids. The NativeAdView
        // must also have its headline, call-to-action and media views registered.
        assertEquals("Anuncio", ad.findViewById<TextView>(R.id.patotv_ad_headline).text)
        assertEquals("Anunciante", ad.findViewById<TextView>(R.id.patotv_ad_advertiser).text)
        assertTrue(ad.headlineView != null && ad.callToActionView != null && ad.mediaView != null)
    }
}
