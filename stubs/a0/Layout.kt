// Stand-ins for Compose foundation-layout types under their obfuscated names, handing on to the
// real ones: b_2 = Arrangement (`b` Center, `d` Start, `e` Top, `l` spacedBy; m_2 its Vertical and
// f_2 its HorizontalOrVertical), q0_2 = RowScope (`b` weight$default), i0_2 = PaddingValues.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.Holder

class b_2 private constructor() {
    fun b() = f_2(Arrangement.Center)
    fun d(): Arrangement.Horizontal = Arrangement.Start
    fun e() = m_2(Arrangement.Top)
    fun l(space: Float) = f_2(Arrangement.spacedBy(space.dp))

    open class m_2(arrangement: Arrangement.Vertical) : Holder(arrangement)
    class f_2(arrangement: Arrangement.HorizontalOrVertical) : m_2(arrangement)

    companion object {
        @JvmField val a = b_2()
    }
}

open class q0_2(scope: RowScope) : Holder(scope) {
    companion object {
        @JvmStatic fun b(scope: q0_2, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
            with(scope.real() as RowScope) { modifier.weight(weight, mask and 2 != 0 || fill) }
    }
}

open class i0_2(padding: PaddingValues) : Holder(padding)
