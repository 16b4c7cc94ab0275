package app.ui.components

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.digest.BasePlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

// The player's pieces under the names VideoPlayer and its lambdas call them.

/** Draws the player's video through its compiled-form composable, with the current composer. */
@Composable
fun BasePlayer.Render(modifier: Modifier) = render(modifier, currentComposer, 0)

/** The TV focus highlight. */
fun Modifier.tvFocusable(shape: Shape = RoundedCornerShape(6.dp)): Modifier = withFocusHighlight(shape)

/** A row of the audio or subtitle menu. */
@Composable
fun TrackRow(label: String, selected: Boolean, onSelect: () -> Unit) = TrackItem(label, selected, onSelect)

/** Shows the controls and restarts their hide timer, as VideoPlayer's showControls does. */
fun revealControlsAt(controls: MutableState<Boolean>, lastInteraction: MutableLongState) {
    controls.value = true
    lastInteraction.longValue = System.currentTimeMillis()
}

fun getPreferredOrientation(activity: Activity): Int = activity.getPreferredOrientation()
