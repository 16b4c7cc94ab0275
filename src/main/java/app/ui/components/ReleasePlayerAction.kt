/*
 * Invoking it pauses the player the State holds; the value is read on each call.
 */
package app.ui.components

import androidx.compose.runtime.State
import app.digest.BasePlayer

class ReleasePlayerAction(
    private val controller: State<BasePlayer>
) : () -> Unit {
    fun run() {
        controller.value.pause()
    }

    override fun invoke() {
        run()
    }
}
