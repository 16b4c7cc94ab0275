// Stand-ins for Compose foundation-layout types under their obfuscated names, handing on to the
// real ones: b_2 = Arrangement (`d` Start, `l` spacedBy, which takes a Dp and so can't be called
// from Java), q0_2 = RowScope (`b` weight$default), i0_2 = PaddingValues.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.Holder

class b_2 private constructor() {
    fun d(): Arrangement.Horizontal = Arrangement.Start
    fun l(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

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
