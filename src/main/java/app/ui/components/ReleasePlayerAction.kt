package app.ui.components

import v0.z3_2

class ReleasePlayerAction(
    private val controller: z3_2
) : () -> Unit {
    /**
     * The controller's value is read on each call, so this pauses whichever player it holds at that
     * moment.
     */
    fun run() {
        controller.getControllerValue().pause()
    }

    override fun invoke() {
        run()
    }
}
