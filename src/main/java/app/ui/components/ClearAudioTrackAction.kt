package app.ui.components

import v0.MutableState

class ClearAudioTrackAction(
    private val selectedTrack: MutableState<String?>
) : () -> Unit {
    fun run() {
        // Null means no track menu is selected, whichever one was open.
        selectedTrack.setSelectedTrack(null)
    }

    override fun invoke() {
        run()
    }
}
