package app.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.digest.MediaSpec
import app.digest.SubtitleTrack
import app.digest.TestDecoders
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/** The app's own player (VideoPlayer → BasePlayer → HlsPlayerController) on the backend's media. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var backend: Backend

    @Before fun setUp() {
        backend = Backend.start(0, Paths.get(Backend.DEFAULT_DATA))
        TestDecoders.register()
    }

    @After fun tearDown() = backend.stop()

    private fun media(path: String) = "http://127.0.0.1:${backend.port()}/media/$path"

    private fun exoPlayer(): Player {
        fun find(v: View): PlayerView? = v as? PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(rule.activity.window.decorView)!!.player!!
    }

    @Test fun playsWithSubtitlesFromTheResumePointAndReportsWhereItStopped() {
        val exits = mutableListOf<Pair<Long, Long>>()
        var shown by mutableStateOf(true)
        val spec = MediaSpec(
            media("video.ts"),
            subtitles = listOf(SubtitleTrack(media("subtitulos/es.srt"), "es", "Español")),
            audioTracks = listOf("en"),
            startPositionMs = 1_000L,
        )
        rule.setContent {
            if (shown) VideoPlayer(spec, "Prueba", showStartAd = false, onExit = { p, d -> exits += p to d })
        }
        rule.waitUntil(20_000) { exoPlayer().isPlaying }
        val exo = exoPlayer()
        val duration = exo.duration
        assertTrue(exo.currentPosition >= 1_000L)
        val text = exo.currentTracks.groups.single { it.type == C.TRACK_TYPE_TEXT }
        assertTrue(text.isSelected)
        assertEquals(setOf("/media/video.ts", "/media/subtitulos/es.srt"), backend.requests().map { it.path() }.toSet())
        rule.onNodeWithContentDescription("Subtítulos").performClick()
        rule.onNodeWithText("Español").assertExists()
        shown = false
        rule.waitForIdle()
        val (position, reported) = exits.single()
        assertEquals(duration, reported)
        assertTrue("$position", position in 1_000L..duration)
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }
}
