// Stand-ins for Compose's Int.dp and Int.sp under the obfuscated package, giving the real units.
package z2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

val Int.dp: Dp get() = Dp(toFloat())

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
