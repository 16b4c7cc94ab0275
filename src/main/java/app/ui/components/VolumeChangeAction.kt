package app.ui.components

import v0.MutableState
import v0.n1_2
import v0.p1_2

class VolumeChangeAction(
    private val loading: MutableState<Boolean>,
    private val volume: n1_2,
    private val controls: MutableState<Boolean>,
    private val position: p1_2
) : (Float) -> Unit {
    /**
     * Sets loading on every change; ProgressSeekAction clears it once the seek is applied.
     */
    fun onValueChange(fraction: Float) {
        loading.setLoading(true)
        volume.setVolumeValue(fraction)
        revealControlsAt(controls, position)
    }

    override fun invoke(fraction: Float) {
        onValueChange(fraction)
    }
}
