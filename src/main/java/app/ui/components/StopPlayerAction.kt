/*
 * Invoking it resumes playback on whatever player the State holds at call time.
 */
package app.ui.components

import androidx.compose.runtime.State
import app.digest.BasePlayer

class StopPlayerAction(
    private val controller: State<BasePlayer>
) : () -> Unit {
    fun run() {
        controller.value.play()
    }

    override fun invoke() {
        run()
    }
}
