package app.ui.components

import app.digest.BasePlayer
import v0.MutableState
import v0.p1_2

class SeekBackwardAction(
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: p1_2
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        // The offset is 10_000 ms (10 s) from getPosition(); seekTo gets the result with no
        // clamping.
        player.seekTo(player.getPosition() - 10_000)
    }

    override fun invoke() {
        run()
    }
}
