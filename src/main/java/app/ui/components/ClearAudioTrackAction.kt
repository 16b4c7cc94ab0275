/*
 * Invoking it sets selectedTrack to null, whatever value it held before.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ClearAudioTrackAction(
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        selectedTrack.value = null
    }

    override fun invoke() {
        run()
    }
}
