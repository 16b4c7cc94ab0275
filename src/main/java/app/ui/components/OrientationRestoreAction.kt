package app.ui.components

import android.app.Activity
import androidx.core.view.x1_2
import androidx.core.view.y2_2
import v0.DisposableEffectResult

/**
 * Applies only when restore is true; otherwise disposing leaves orientation and the controller
 * untouched.
 */
class OrientationRestoreAction(
    private val restore: Boolean,
    private val activity: Activity,
    private val controller: y2_2
) : DisposableEffectResult {
    /**
     * The orientation is recomputed at dispose time, not captured when the effect started.
     */
    override fun dispose() {
        if (restore) {
            activity.requestedOrientation = getPreferredOrientation(activity)
            controller.e(x1_2.m_2.h())
        }
    }
}
