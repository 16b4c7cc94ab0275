// Stand-ins for Compose foundation classes under their obfuscated names, handing on to the real
// ones: b_2 = BackgroundKt (`c` background, `d` background$default), d_2 = ClickableKt
// (`d` clickable$default). Masks of the `$default` forms mark the arguments left at their defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import compose.Fn
import compose.Real

object b_2 {
    @JvmStatic @JvmName("c")
    fun c(modifier: Modifier, color: Color, shape: Any): Modifier = modifier.background(color, Real.of(shape) as Shape)

    @JvmStatic @JvmName("d")
    fun d(modifier: Modifier, color: Color, shape: Any?, mask: Int, marker: Any?): Modifier =
        modifier.background(color, if (mask and 2 != 0) RectangleShape else Real.of(shape) as Shape)
}

object d_2 {
    @JvmStatic @JvmName("d")
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: ug.a_2, mask: Int, marker: Any?): Modifier =
        modifier.clickable(
            mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else role,
            Fn.fn0(onClick),
        )
}
