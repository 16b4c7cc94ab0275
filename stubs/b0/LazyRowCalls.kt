// b_2 (LazyRow) as Kotlin code that holds the composer calls it: `b` with the compiled form's
// arguments, handed on through compose.ComposedCalls.
package b0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.ComposedCalls

typealias b_2 = LazyRowCalls

object LazyRowCalls {
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (y_2) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = ComposedCalls.lazyRow(
        modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
        content, composer, changed, default,
    )
}
