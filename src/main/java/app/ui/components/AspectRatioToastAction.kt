package app.ui.components

import android.content.Context
import android.widget.Toast
import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class AspectRatioToastAction(
    private val context: Context,
    private val player: BasePlayer,
    private val controls: MutableState<Boolean>,
    private val position: MutableLongState
) : () -> Unit {
    /**
     * Reveals controls first, then cycles the aspect ratio and shows the new mode's name in a short toast.
     */
    fun run() {
        revealControlsAt(controls, position)
        Toast.makeText(context, "Aspecto: ${player.cycleAspectRatio()}", Toast.LENGTH_SHORT).show()
    }

    override fun invoke() {
        run()
    }
}
