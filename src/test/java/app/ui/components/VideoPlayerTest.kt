/*
 * Plays media served by a local backend through the app's VideoPlayer composable inside a
 * ComponentActivity on Robolectric, then reaches into the view tree for the PlayerView and its
 * Player to check playback, tracks and resize mode. Each test starts a fresh Backend before and
 * stops it after, and media() builds URLs against the port it reports. Tests register TestDecoders
 * before setContent. Waits either poll on the real clock with waitUntil or use fastForwardUntil,
 * which advances the main looper's clock so retry delays pass without real waiting.
 */
package app.ui.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.digest.MediaSpec
import app.digest.SubtitleTrack
import app.digest.TestDecoders
import app.digest.copy
import org.robolectric.shadows.ShadowToast
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** The app's own player (VideoPlayer → BasePlayer → HlsPlayerController) on the backend's media. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var backend: Backend

    @Before fun setUp() {
        // Port 0 lets the system choose a free port; media() reads the chosen one back.
        backend = Backend.start(0, Paths.get(Backend.DEFAULT_DATA))
    }

    @After fun tearDown() = backend.stop()

    private fun media(path: String) = "http://127.0.0.1:${backend.port()}/media/$path"

    private fun exoPlayer(): Player {
        // Depth-first search through ViewGroup children, returning the first PlayerView met.
        fun find(v: View): PlayerView? = v as? PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws when no PlayerView or no player is attached yet.
        return find(rule.activity.window.decorView)!!.player!!
    }

    private fun fastForwardUntil(condition: () -> Boolean) {
        // A 60 s wall-clock cap; each round advances the looper 250 ms of virtual time, waits for
        // Compose to settle and sleeps 20 ms so other threads get real time to run.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /** Taps a control; the controls hide after 4 s of playback, and a tap on the player shows them again. */
    private fun tapControl(description: String) {
        // The plural lookup returns an empty list rather than failing, which decides whether the
        // root must be tapped first to show the controls.
        if (rule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isEmpty()) rule.onRoot().performClick()
        rule.onNodeWithContentDescription(description).performClick()
    }

    @Test fun playsWithSubtitlesFromTheResumePointAndReportsWhereItStopped() {
        val exits = mutableListOf<Pair<Long, Long>>()
        // Setting this false removes VideoPlayer from composition, which is what triggers onExit.
        var shown by mutableStateOf(true)
        // Starts at 1000 ms, so the playing position must already be at least that.
        val spec = MediaSpec(
            media("video.ts"),
            subtitles = listOf(SubtitleTrack(media("subtitulos/es.srt"), "es", "Español")),
            audioTracks = listOf("en"),
            startPositionMs = 1_000L,
        )
        TestDecoders.register()
        rule.setContent {
            if (shown) VideoPlayer(spec, "Prueba", showStartAd = false, onExit = { p, d -> exits += p to d })
        }
        rule.waitUntil(20_000) { exoPlayer().isPlaying }
        val exo = exoPlayer()
        val duration = exo.duration
        assertTrue(exo.currentPosition >= 1_000L)
        // Exactly one text group must exist, and it must be selected without any user choice.
        val text = exo.currentTracks.groups.single { it.type == C.TRACK_TYPE_TEXT }
        assertTrue(text.isSelected)
        // Only the video and the subtitle file are fetched from the backend, nothing else.
        assertEquals(setOf("/media/video.ts", "/media/subtitulos/es.srt"), backend.requests().map { it.path() }.toSet())
        tapControl("Subtítulos")
        rule.onNodeWithText("Español").assertExists()
        shown = false
        rule.waitForIdle()
        // Leaving reports exactly one exit; its duration must equal the player's own, its position
        // must lie between the resume point and the end, and the player ends idle.
        val (position, reported) = exits.single()
        assertEquals(duration, reported)
        assertTrue("$position", position in 1_000L..duration)
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }

    @Test fun aFailingCopyRetriesThenGivesWayToTheNextCopy() {
        TestDecoders.register()
        // The first copy's path is one the test expects to fail, and the working video is its
        // fallback.
        val spec = MediaSpec(media("falta.ts")).copy(fallback = MediaSpec(media("video.ts")))
        rule.setContent { VideoPlayer(spec, "Prueba", showStartAd = false) }
        // the loader's and the player's retry delays pass on Robolectric's clock
        var reconnecting = false
        fastForwardUntil {
            // Latched with or, since the first retry label may vanish before playback starts.
            reconnecting = reconnecting || rule.onAllNodesWithText("Reconectando… (1/2)").fetchSemanticsNodes().isNotEmpty()
            exoPlayer().isPlaying
        }
        assertTrue(reconnecting)
        // Playback ends on the fallback's URI, while the backend still logged requests for the
        // failing path.
        assertEquals(media("video.ts"), exoPlayer().currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(backend.requests("/media/falta.ts").isNotEmpty())
    }

    @Test fun theChosenSubtitleAndAspectApply() {
        TestDecoders.register()
        val srt = media("subtitulos/es.srt")
        val spec = MediaSpec(
            media("video.ts"),
            subtitles = listOf(SubtitleTrack(srt, "es", "Español"), SubtitleTrack(srt, "en", "Inglés")),
            audioTracks = listOf("en"),
        )
        rule.setContent { VideoPlayer(spec, "Prueba", showStartAd = false) }
        rule.waitUntil(20_000) { exoPlayer().isPlaying }
        // Language of the one selected text group's first format; fails if no group or several are
        // selected.
        fun selectedLanguage() = exoPlayer().currentTracks.groups.single { it.type == C.TRACK_TYPE_TEXT && it.isSelected }.getTrackFormat(0).language
        assertEquals("es", selectedLanguage())
        tapControl("Subtítulos")
        rule.onNodeWithText("Inglés").performClick()
        // Switching tracks is asynchronous, so the check polls for up to 5 s.
        rule.waitUntil(5_000) { selectedLanguage() == "en" }
        tapControl("Aspecto")
        // Tapping the aspect control reports the new mode in a toast, and the view's resize mode
        // must then be fill.
        assertEquals("Relleno", ShadowToast.getTextOfLatestToast())
        val view = (rule.activity.window.decorView as ViewGroup).let { root ->
            fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        rule.waitForIdle()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.resizeMode)
    }
}
