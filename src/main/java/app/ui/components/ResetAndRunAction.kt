/*
 * Calls revealControlsAt with controls and position, then onDone, so the callback always runs
 * after that step.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class ResetAndRunAction(
    private val onDone: () -> Unit,
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState
) : () -> Unit {
    fun run() {
        revealControlsAt(controls, position)
        onDone()
    }

    override fun invoke() {
        run()
    }
}
