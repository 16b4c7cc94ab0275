package app.ui.components

import v0.MutableState
import v0.p1_2

class SelectSubtitleTrackAction(
    private val controls: MutableState<Boolean>,
    private val position: p1_2,
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        // "subs" is the key that marks the subtitle menu as the open one.
        selectedTrack.setSelectedTrack("subs")
    }

    override fun invoke() {
        run()
    }
}
