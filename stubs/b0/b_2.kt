// Stand-ins for Compose foundation's lazy lists under their obfuscated names, handing on to the
// real ones: b_2.b = LazyRow with its real parameter list (c_2 and y_2 are beside it).
@file:JvmName("b_2")

package b0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.Real

@JvmName("b") @Composable
fun b(
    modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: Any = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Any = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Any = Alignment.Top, flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true, content: ug.l_2,
) = LazyRow(
    modifier, state, Real.of(contentPadding) as PaddingValues, reverseLayout,
    Real.of(horizontalArrangement) as Arrangement.Horizontal, Real.of(verticalAlignment) as Alignment.Vertical,
    flingBehavior, userScrollEnabled,
) { content.a(y_2(this)) }
