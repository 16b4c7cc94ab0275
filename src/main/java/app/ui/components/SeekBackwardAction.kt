package app.ui.components

import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class SeekBackwardAction(
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState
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
