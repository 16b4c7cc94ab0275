package app.ui.components

import app.digest.BasePlayer
import v0.MutableState
import v0.n1_2
import v0.p1_2

class ProgressSeekAction(
    private val player: BasePlayer,
    private val volume: n1_2,
    private val position: p1_2,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    fun run() {
        // The Float is truncated toward zero, so 12345.9 becomes 12345 ms.
        val targetMs = volume.getVolumeValue().toLong()
        player.seekTo(targetMs)
        position.setPositionValue(volume.getVolumeValue().toLong())
        // Clearing loading last pairs with the true set by VolumeChangeAction.
        loading.setLoading(false)
    }

    override fun invoke() {
        run()
    }
}
