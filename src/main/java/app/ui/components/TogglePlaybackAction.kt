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
     * Controls are revealed first on either branch; isBuffering alone picks play or pause.
     */
    fun run() {
        revealControlsAt(controls, position)
        if (player.isBuffering()) {
            player.play()
        } else {
            player.pause()
        }
    }

    override fun invoke() {
        run()
    }
}
