/*
 * Checks when playback is handed to an external player and what the launch intent carries. Setup
 * registers a hardware HEVC decoder with Robolectric's codec list, turns the player choice on and
 * adds a launcher activity for the chosen package. Every condition therefore holds until a test
 * undoes one. The stream URL, user agent and referer arrive Base64-encoded in the intent and are
 * decoded before comparison. The channel name and the two integer extras are read as they are.
 */
package app.digest

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Base64
import app.ads.AdUnitIds
import app.ads.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** Job 19: playback handed to the chosen external player when its conditions hold. */
@RunWith(RobolectricTestRunner::class)
class ExternalPlayerTest {
    private lateinit var activity: Activity

    /**
     * Builds decoder info for video/hevc with one flexible YUV color format. The hardware and
     * software-only flags are what onlyHardwareDecodersCount varies.
     */
    private fun hevc(name: String, hardware: Boolean = true, softwareOnly: Boolean = false): MediaCodecInfo =
        MediaCodecInfoBuilder.newBuilder().setName(name).setIsHardwareAccelerated(hardware).setIsSoftwareOnly(softwareOnly)
            .setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/hevc") })
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
            ).build()

    @Before fun setUp() {
        // setup() takes the activity through its lifecycle, so it can start other activities.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShadowMediaCodecList.addCodec(hevc("c2.vendor.hevc.decoder"))
        AdUnitIds.PLAYER_CHOICE = 1
        AdUnitIds.playerPackage = "com.reproductor.externo"
        val main = ComponentName("com.reproductor.externo", "com.reproductor.externo.Inicio")
        // A launcher entry for the package is what makes it count as installed. When the package
        // changes to one without an entry, shouldLaunchExternal returns false.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /**
     * Decodes the extra with NO_WRAP and turns the bytes back into text.
     */
    private fun decoded(intent: Intent, key: String) = String(Base64.decode(intent.getStringExtra(key), Base64.NO_WRAP))

    @Test fun handsTheStreamWithItsHeadersToTheExternalPlayer() {
        assertTrue(ExternalPlayer.INSTANCE.shouldLaunchExternal(activity))
        val url = "http://127.0.0.1:8089/media/video.ts"
        assertTrue(ExternalPlayer.INSTANCE.launch(activity, "Película", url, mapOf("User-Agent" to "Agente", "Referer" to "http://ref", "X-Mal" to "a::b")))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.reproductor.externo", intent.component!!.packageName)
        assertEquals("Agente", decoded(intent, "Ureproductor"))
        assertEquals(url, decoded(intent, "UrlReproductor"))
        // The Referer header is passed as its name, two colons and its value.
        assertEquals("Referer::http://ref", decoded(intent, "Referer"))
        assertEquals("Película", intent.getStringExtra("NombreCanal"))
        assertEquals(21, intent.getIntExtra("Number", -1))
        assertEquals(100, intent.getIntExtra("Tipo", -1))
    }

    @Test fun staysInsideWithoutTheChoiceThePackageOrForPremiumUsers() {
        AdUnitIds.PLAYER_CHOICE = 0
        assertFalse(ExternalPlayer.INSTANCE.shouldLaunchExternal(activity))
        AdUnitIds.PLAYER_CHOICE = 1
        // Premium turns the hand-off off even with the choice on. It is reset to 0 before the
        // package check.
        DeviceInfo(activity).setPremium(1)
        assertFalse(ExternalPlayer.INSTANCE.shouldLaunchExternal(activity))
        DeviceInfo(activity).setPremium(0)
        AdUnitIds.playerPackage = "com.no.instalado"
        assertFalse(ExternalPlayer.INSTANCE.shouldLaunchExternal(activity))
        // launch also returns false when the chosen package has no launcher entry.
        assertFalse(ExternalPlayer.INSTANCE.launch(activity, "Película", "http://x", emptyMap()))
    }

    @Test fun onlyHardwareDecodersCount() {
        assertTrue(ExternalPlayer.canUseCodec(ExternalPlayer.INSTANCE, hevc("c2.vendor.hevc.decoder")))
        assertFalse(ExternalPlayer.canUseCodec(ExternalPlayer.INSTANCE, hevc("c2.android.hevc.decoder", hardware = false, softwareOnly = true)))
        // A decoder whose name contains goldfish is refused even though its hardware flag is set.
        assertFalse(ExternalPlayer.canUseCodec(ExternalPlayer.INSTANCE, hevc("c2.goldfish.hevc.decoder")))
    }
}
