package app.ui.components

import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class TogglePlaybackAction(
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState
) : () -> Unit {
    /**
     * Controls are revealed first on either branch; isPlaying alone picks pause or play.
     */
    fun run() {
        revealControlsAt(controls, position)
        if (player.isPlaying()) {
            player.pause()
        } else {
            player.play()
        }
    }

    override fun invoke() {
        run()
    }
}
