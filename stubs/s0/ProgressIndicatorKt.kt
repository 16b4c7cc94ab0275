// Stand-ins for Material 3's ProgressIndicatorKt under its second obfuscated name: `c`
// LinearProgressIndicator and `a` CircularProgressIndicator, each the form taking the progress as
// a function, with the real parameter lists so the caller's $changed and $default bits line up.
@file:JvmName("ProgressIndicatorKt")

package s0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties
import compose.Real
import v0.m_2

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("c") @Composable
fun linearProgress(
    progress: ug.a_2, modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize, drawStopIndicator: (DrawScope.() -> Unit)? = null,
) = if (drawStopIndicator == null) {
    // Null picks the overload without it, so Material 3's default stop indicator is drawn; the
    // library's parameter itself is not nullable.
    LinearProgressIndicator({ (progress.c() as Number).toFloat() }, modifier, color, trackColor, strokeCap, gapSize)
} else {
    LinearProgressIndicator({ (progress.c() as Number).toFloat() }, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
}

/**
 * progress.c() must give a Number or the cast throws ClassCastException, unlike the library's
 * Float-typed lambda; the linear form casts likewise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("a") @Composable
fun circularProgress(
    progress: ug.a_2, modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator({ (progress.c() as Number).toFloat() }, modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
