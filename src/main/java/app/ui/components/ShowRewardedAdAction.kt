package app.ui.components

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.ads.AdPresenter
import app.digest.BasePlayer
import v0.MutableState
import v0.o1_2

class ShowRewardedAdAction(
    private val player: BasePlayer,
    private val activity: Activity,
    private val menuOpen: MutableState<Boolean>,
    private val context: Context,
    private val counter: o1_2
) : () -> Unit {
    /**
     * Every outcome ends with the same guarded play(), so the player is handled alike whether the
     * ad is rewarded, closed, or failed.
     */
    class AdRewardCallback(
        private val context: Context,
        private val shouldResume: Boolean,
        private val player: BasePlayer,
        private val counter: o1_2
    ) : AdPresenter.RewardedAdListener {
        override fun onRewarded() {
            // Each reward adds one to the counter.
            counter.setCounterValue(counter.getCounterValue() + 1)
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
        menuOpen.setMenuOpen(false)
        val shouldResume = player.isPlaying()
        player.pause()
        val callback = AdRewardCallback(context, shouldResume, player, counter)
        AdPresenter.getInstance().showRewardedAd(activity, callback)
    }

    override fun invoke() {
        run()
    }
}
