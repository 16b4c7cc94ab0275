/*
 * Slider change callback: each new fraction sets loading to true, stores the fraction in volume,
 * then calls revealControlsAt with controls and position.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState

class VolumeChangeAction(
    private val loading: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState
) : (Float) -> Unit {
    fun onValueChange(fraction: Float) {
        // ProgressSeekAction sets a loading flag back to false after it seeks.
        loading.value = true
        volume.floatValue = fraction
        revealControlsAt(controls, position)
    }

    override fun invoke(fraction: Float) {
        onValueChange(fraction)
    }
}
