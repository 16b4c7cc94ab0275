package app.ui.components

import androidx.lifecycle.k_2
import androidx.lifecycle.m_2
import v0.DisposableEffectResult

class ObserverRemovalAction(
    private val lifecycle: k_2,
    private val observer: m_2
) : DisposableEffectResult {
    /**
     * Uses the same observer instance the effect was built with.
     */
    override fun dispose() {
        lifecycle.c(observer)
    }
}
