package app.ui.components

import android.content.Context
import android.widget.Toast
import app.digest.BasePlayer
import v0.MutableState
import v0.p1_2

class AspectRatioToastAction(
    private val context: Context,
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: p1_2
) : () -> Unit {
    /**
     * Reveals controls first, then shows a short toast with the player's current name.
     */
    fun run() {
        revealControlsAt(controls, position)
        Toast.makeText(context, "Aspecto: ${player.getName()}", Toast.LENGTH_SHORT).show()
    }

    override fun invoke() {
        run()
    }
}
