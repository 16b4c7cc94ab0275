// Stand-in for Compose foundation's BorderKt under its obfuscated name: `f` is border(width, color, shape).
package v

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import compose.Real

object e_2 {
    @JvmStatic @JvmName("f")
    fun f(modifier: Modifier, width: Dp, color: Color, shape: Any): Modifier =
        modifier.border(width, color, Real.of(shape) as Shape)
}
