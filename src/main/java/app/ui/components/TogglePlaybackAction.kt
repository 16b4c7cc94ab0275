package app.ui.components

import app.digest.BasePlayer
import v0.MutableState
import v0.p1_2

class TogglePlaybackAction(
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: p1_2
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
