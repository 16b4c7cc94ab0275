/*
 * Calls revealControlsAt with controls and position, then sets selectedTrack to "subs".
 * SubtitleMenu and ClearSubtitleTrackAction set it back to null.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class SelectSubtitleTrackAction(
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState,
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        selectedTrack.value = "subs"
    }

    override fun invoke() {
        run()
    }
}
