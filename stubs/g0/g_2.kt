// Stand-in for Compose foundation's RoundedCornerShapeKt under its obfuscated name: `c` is
// RoundedCornerShape(Dp, as the float Java and Kotlin callers hold), `a` RoundedCornerShape(percent), `e` CircleShape.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import graphics.canvas.b5_2

object g_2 {
    @JvmStatic fun c(size: Float) = b5_2(RoundedCornerShape(size.dp))

    @JvmStatic fun a(percent: Int) = b5_2(RoundedCornerShape(percent))

    @JvmStatic fun e() = b5_2(CircleShape)
}
