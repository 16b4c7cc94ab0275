/*
 * Calls revealControlsAt with controls and position, then sets selectedTrack to "audio".
 * AudioTrackMenu and ClearAudioTrackAction set it back to null.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class SelectAudioTrackAction(
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState,
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        selectedTrack.value = "audio"
    }

    override fun invoke() {
        run()
    }
}
