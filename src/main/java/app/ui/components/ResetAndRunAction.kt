package app.ui.components

import v0.MutableState
import v0.p1_2

class ResetAndRunAction(
    private val onDone: () -> Unit,
    private val controls: MutableState<Boolean>,
    private val position: p1_2
) : () -> Unit {
    /**
     * Controls are revealed before onDone runs, so the callback sees them visible.
     */
    fun run() {
        revealControlsAt(controls, position)
        onDone()
    }

    override fun invoke() {
        run()
    }
}
