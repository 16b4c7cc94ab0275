// Stand-in for Material 3's AlertDialog (AndroidAlertDialog_androidKt) under its obfuscated name
// (`a`): a top-level composable with the real parameter list so the caller's $changed and
// $default bits line up, handing on to the real one.
@file:JvmName("c_2")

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

@JvmName("a") @Composable
fun alertDialog(
    onDismissRequest: ug.a_2, confirmButton: ug.p_2, modifier: Modifier = Modifier, dismissButton: ug.p_2? = null,
    icon: ug.p_2? = null, title: ug.p_2? = null, text: ug.p_2? = null, shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor, textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    compose.Fn.fn0(onDismissRequest), { confirmButton.n(m_2.of(currentComposer), 0) }, modifier,
    dismissButton?.let { { it.n(m_2.of(currentComposer), 0) } }, icon?.let { { it.n(m_2.of(currentComposer), 0) } },
    title?.let { { it.n(m_2.of(currentComposer), 0) } }, text?.let { { it.n(m_2.of(currentComposer), 0) } }, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)
