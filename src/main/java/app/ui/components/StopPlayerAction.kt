package app.ui.components

import v0.z3_2

class StopPlayerAction(
    private val controller: z3_2
) : () -> Unit {
    /**
     * The controller's value is read on each call, so this plays whichever player it holds at
     * that moment.
     */
    fun run() {
        controller.getControllerValue().play()
    }

    override fun invoke() {
        run()
    }
}
