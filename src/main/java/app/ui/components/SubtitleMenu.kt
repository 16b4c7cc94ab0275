/*
 * Builds the subtitle choice list: a fixed "Desactivados" row followed by one row per subtitle
 * track from the player. Each row's click handler changes the player's subtitle selection and then
 * sets selectedTrack to null.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import app.digest.BasePlayer
import app.digest.TrackOption
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SubtitleMenu(
    private val player: BasePlayer,
    private val selectedTrack: MutableState<String?>
) {
    private class DisableSubtitlesItem(
        private val player: BasePlayer,
        private val selectedTrack: MutableState<String?>
    ) : () -> Unit {
        fun run() {
            // -1 is passed as the id for no subtitles. This matches the check in content, where
            // any negative selected index marks the disable row as chosen.
            player.selectSubtitleTrack(-1)
            selectedTrack.value = null
        }

        override fun invoke() {
            run()
        }
    }

    private class SelectSubtitleItem(
        private val player: BasePlayer,
        private val track: TrackOption,
        private val selectedTrack: MutableState<String?>
    ) : () -> Unit {
        fun run() {
            player.selectSubtitleTrack(track.getId())
            selectedTrack.value = null
        }

        override fun invoke() {
            run()
        }
    }

    @Composable
    fun content(scope: ColumnScope) {
        TrackRow(
            label = "Desactivados",
            selected = player.getSelectedSubtitleIndex() < 0,
            onSelect = DisableSubtitlesItem(player, selectedTrack)
        )
        // Each track row is selected when its id equals getSelectedSubtitleIndex(). With an empty
        // track list, only the disable row appears.
        for (track in player.getSubtitleTracks()) {
            TrackRow(
                label = track.getLabel(),
                selected = track.getId() == player.getSelectedSubtitleIndex(),
                onSelect = SelectSubtitleItem(player, track, selectedTrack)
            )
        }
    }
}
