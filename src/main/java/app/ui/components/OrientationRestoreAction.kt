/*
 * When the effect is disposed and restore is true, it sets the activity's requested orientation to
 * getPreferredOrientation's result and shows the system bars again. With restore false, nothing
 * changes.
 */
package app.ui.components

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.runtime.DisposableEffectResult

class OrientationRestoreAction(
    private val restore: Boolean,
    private val activity: Activity,
    private val controller: WindowInsetsControllerCompat
) : DisposableEffectResult {
    override fun dispose() {
        if (restore) {
            activity.requestedOrientation = getPreferredOrientation(activity)
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
