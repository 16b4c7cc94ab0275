package app.ui.components

import v0.MutableState
import v0.p1_2

class SelectAudioTrackAction(
    private val controls: MutableState<Boolean>,
    private val position: p1_2,
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        // "audio" is the key that marks the audio menu as the open one.
        selectedTrack.setSelectedTrack("audio")
    }

    override fun invoke() {
        run()
    }
}
