/*
 * Lists the player's audio tracks as rows inside a composable. A row is marked selected when its
 * id equals the player's selected audio index. Tapping a row selects that track on the player and
 * then sets selectedTrack back to null.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import app.digest.BasePlayer
import app.digest.TrackOption
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AudioTrackMenu(
    private val player: BasePlayer,
    private val selectedTrack: MutableState<String?>
) {
    private class SelectAudioTrackItem(
        private val player: BasePlayer,
        private val track: TrackOption,
        private val selectedTrack: MutableState<String?>
    ) : () -> Unit {
        fun run() {
            player.selectAudioTrack(track.getId())
            // The reset comes after the player call, so the track choice is applied before
            // selectedTrack clears.
            selectedTrack.value = null
        }

        override fun invoke() {
            run()
        }
    }

    @Composable
    fun content(scope: ColumnScope) {
        for (track in player.getAudioTracks()) {
            TrackRow(
                label = track.getLabel(),
                selected = track.getId() == player.getSelectedAudioIndex(),
                onSelect = SelectAudioTrackItem(player, track, selectedTrack)
            )
        }
    }
}
