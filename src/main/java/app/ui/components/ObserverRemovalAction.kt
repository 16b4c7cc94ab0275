/*
 * When the Compose effect is disposed, it removes the given observer from the lifecycle it was
 * registered with.
 */
package app.ui.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult

class ObserverRemovalAction(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
