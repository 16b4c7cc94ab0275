// Stand-ins for Compose foundation-layout classes under their obfuscated names, handing on to the
// real ones: m_2 = PaddingKt (`c` PaddingValues$default, `h` padding(PaddingValues)), p_2 = SizeKt, a_2 = AspectRatioKt.
// Masks of the `$default` forms mark the arguments left at their defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.Real

object m_2 {
    @JvmStatic fun b(horizontal: Float, vertical: Float) = a0.i0_2(PaddingValues(horizontal.dp, vertical.dp))

    @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        a0.PaddingValues(PaddingValues((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp))

    @JvmStatic fun h(modifier: Modifier, padding: Any): Modifier = modifier.padding(Real.of(padding) as PaddingValues)

    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        j(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp)
}

object p_2 {
    @JvmStatic fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    @JvmStatic fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

object a_2 {
    @JvmStatic fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.aspectRatio(ratio, mask and 2 == 0 && matchHeightConstraintsFirst)
}
