// Stand-ins for Material 3's ButtonKt under its second obfuscated name: `b` OutlinedButton, `c`
// TextButton, top-level composables with the real parameter lists so the caller's $changed and
// $default bits line up, handing on to the real ones.
@file:JvmName("ButtonKt")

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

@JvmName("b") @Composable
fun outlinedButton(
    onClick: ug.a_2, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(), elevation: ButtonElevation? = null,
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null, content: ug.Function3<*, *, *, *>,
) = OutlinedButton(
    compose.Fn.fn0(onClick), modifier, enabled, Real.of(shape) as Shape, colors, elevation, border, contentPadding,
    interactionSource,
) { ug.Function3.of(content).g(a0.RowScope(this), m_2.of(currentComposer), 0) }

/**
 * As with the outlined button, shape may be any value, and a value that is not a Shape after
 * unwrapping throws a ClassCastException.
 */
@JvmName("c") @Composable
fun textButton(
    onClick: ug.a_2, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, interactionSource: MutableInteractionSource? = null,
    content: ug.Function3<*, *, *, *>,
) = TextButton(
    compose.Fn.fn0(onClick), modifier, enabled, Real.of(shape) as Shape, colors, elevation, border, contentPadding,
    interactionSource,
) { ug.Function3.of(content).g(a0.RowScope(this), m_2.of(currentComposer), 0) }
