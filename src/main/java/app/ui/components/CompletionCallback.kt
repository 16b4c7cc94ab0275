package app.ui.components

import app.digest.BasePlayer
import ug.Function2
import v0.DisposableEffectResult

class CompletionCallback(
    private val onComplete: Function2<Any?, Any?, Unit>?,
    private val player: BasePlayer
) : DisposableEffectResult {
    /**
     * Duration and position are read before stop(), so the callback gets values from before
     * stopping.
     */
    override fun dispose() {
        // With no callback, the player is still stopped.
        onComplete?.invoke(player.getDuration(), player.getPosition())
        player.stop()
    }
}
