/*
 * Invoking it sets menuOpen to false; if it is already false, nothing changes.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class DismissMenuAction(
    private val menuOpen: MutableState<Boolean>
) : () -> Unit {
    fun run() {
        menuOpen.value = false
    }

    override fun invoke() {
        run()
    }
}
