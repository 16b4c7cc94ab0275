package app.ui.components

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.ads.AdPresenter
import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class ShowRewardedAdAction(
    private val player: BasePlayer,
    private val activity: Activity,
    private val menuOpen: MutableState<Boolean>,
    private val context: Context,
    private val counter: MutableIntState
) : () -> Unit {
    /**
     * Every outcome ends with the same guarded play(), so the player is handled alike whether the
     * ad is rewarded, closed, or failed.
     */
    class AdRewardCallback(
        private val context: Context,
        private val shouldResume: Boolean,
        private val player: BasePlayer,
        private val counter: MutableIntState
    ) : AdPresenter.RewardedAdListener {
        override fun onRewarded() {
            // Each reward adds one to the counter.
            counter.intValue = counter.intValue + 1
            Toast.makeText(context, "¡Listo! Disfruta 1 hora sin anuncios", Toast.LENGTH_LONG).show()
            if (shouldResume) player.play()
        }

        override fun onClosed() {
            if (shouldResume) player.play()
        }

        override fun onFailed(reason: String) {
            Toast.makeText(context, "Anuncio no disponible, intenta en un momento", Toast.LENGTH_SHORT).show()
            if (shouldResume) player.play()
        }
    }

    /**
     * The menu is closed first; isPlaying is read before pause() so the callback gets the state
     * from before that call.
     */
    fun run() {
        menuOpen.value = false
        val shouldResume = player.isPlaying()
        player.pause()
        val callback = AdRewardCallback(context, shouldResume, player, counter)
        AdPresenter.getInstance().showRewardedAd(activity, callback)
    }

    override fun invoke() {
        run()
    }
}
