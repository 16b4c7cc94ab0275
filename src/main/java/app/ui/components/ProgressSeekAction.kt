/*
 * Seeks the player to the float held in volume, read as milliseconds. It then stores the same
 * value in position and clears loading.
 */
package app.ui.components

import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState

class ProgressSeekAction(
    private val player: BasePlayer,
    private val volume: MutableFloatState,
    private val position: MutableLongState,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    fun run() {
        // toLong truncates toward zero, e.g. 1234.9f becomes 1234 ms.
        val targetMs = volume.floatValue.toLong()
        player.seekTo(targetMs)
        position.longValue = volume.floatValue.toLong()
        loading.value = false
    }

    override fun invoke() {
        run()
    }
}
