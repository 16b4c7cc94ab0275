// Stand-in for Material 3's ScaffoldKt.Scaffold under its obfuscated name (`a`): a top-level
// composable with the real parameter list so the caller's $changed and $default bits line up.
@file:JvmName("ScaffoldKt")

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
fun scaffold(
    modifier: Modifier = Modifier, topBar: ug.p_2? = null, bottomBar: ug.p_2? = null, snackbarHost: ug.p_2? = null,
    floatingActionButton: ug.p_2? = null, floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background, contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets, content: ug.q_2,
) = Scaffold(
    modifier, { topBar?.n(m_2.of(currentComposer), 0) }, { bottomBar?.n(m_2.of(currentComposer), 0) },
    { snackbarHost?.n(m_2.of(currentComposer), 0) }, { floatingActionButton?.n(m_2.of(currentComposer), 0) },
    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
) { content.g(a0.PaddingValues(it), m_2.of(currentComposer), 0) }
