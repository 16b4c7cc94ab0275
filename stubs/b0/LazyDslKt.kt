// Stand-in for Compose foundation's LazyDslKt under its obfuscated name: `a` is LazyColumn with its
// real parameter list, handing on to the real one.
@file:JvmName("LazyDslKt")

package b0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.Real

@JvmName("a") @Composable
fun a(
    modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: Any = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Any = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Any = Alignment.Start, flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true, content: ug.l_2,
) = LazyColumn(
    modifier, state, Real.of(contentPadding) as PaddingValues, reverseLayout,
    Real.of(verticalArrangement) as Arrangement.Vertical, Real.of(horizontalAlignment) as Alignment.Horizontal,
    flingBehavior, userScrollEnabled,
) { content.a(LazyListScope(this)) }
