// Stand-ins for Material 3's defaults objects under their obfuscated names, each member a composable
// with the real parameter list handing on to the real one:
// u1_2 = TopAppBarDefaults, h_2 = ButtonDefaults, d0_2 = MaterialTheme (`c` typography). The
// top-level composables are in the files beside this one.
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import compose.Fn
import v0.m_2

class u1_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmName("e") @Composable
    fun e(
        containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ) = TopAppBarDefaults.topAppBarColors(
        containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
    )

    companion object {
        @JvmField val a = u1_2()
        @JvmField val g = 0
    }
}

class h_2 private constructor() {
    @JvmName("b") @Composable
    fun b(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ) = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    companion object {
        @JvmField val a = h_2()
        @JvmField val o = 0
    }
}

class d0_2 private constructor() {
    @Composable
    fun c(): Typography = Typography(MaterialTheme.typography)

    /** Typography under its obfuscated name: `n` is titleMedium. */
    class Typography(private val real: androidx.compose.material3.Typography) {
        // Only titleMedium can be reached through this wrapper, while Material 3's Typography also
        // carries the display, headline, body and label styles and the other title styles.
        fun n() = real.titleMedium
    }

    companion object {
        @JvmField val a = d0_2()
        @JvmField val b = 0
    }
}
