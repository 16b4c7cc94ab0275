/*
 * When the effect is disposed, it always clears the interstitial flag first. It then shows an
 * interstitial only when showAd is set and the activity is still usable.
 */
package app.ui.components

import android.app.Activity
import android.os.SystemClock
import app.ads.AdGate
import app.ads.AdManager
import androidx.compose.runtime.DisposableEffectResult

class DismissInterstitialAction(
    private val showAd: Boolean,
    private val activity: Activity?,
    private val startTime: Long
) : DisposableEffectResult {
    override fun dispose() {
        AdGate.setInterstitialFlag(false)
        if (showAd) {
            val act = activity
            if (act != null && !act.isFinishing && !act.isDestroyed && !act.isChangingConfigurations) {
                // Elapsed time uses the elapsedRealtime clock, e.g. startTime 5000 and now 65000
                // gives 60000 ms.
                AdManager.showInterstitialAd(act, SystemClock.elapsedRealtime() - startTime, null)
            }
        }
    }
}
