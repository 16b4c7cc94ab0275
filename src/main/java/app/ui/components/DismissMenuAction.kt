package app.ui.components

import v0.MutableState

class DismissMenuAction(
    private val menuOpen: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only closes the menu; no other state changes.
     */
    fun run() {
        menuOpen.setMenuOpen(false)
    }

    override fun invoke() {
        run()
    }
}
