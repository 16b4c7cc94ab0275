package app.ui.components

import app.digest.BasePlayer
import androidx.compose.runtime.DisposableEffectResult

class CompletionCallback(
    private val onComplete: Function2<Any?, Any?, Unit>?,
    private val player: BasePlayer
) : DisposableEffectResult {
    /**
     * Position and duration are read before release(), so the callback gets values from before
     * releasing.
     */
    override fun dispose() {
        // With no callback, the player is still released.
        onComplete?.invoke(player.getPosition(), player.getDuration())
        player.release()
    }
}
