// Stand-ins for Compose foundation's lazy grid types under the obfuscated package, handing on to the
// real ones: LazyGridScope with `item(span, content)` whose span block takes the span scope as its
// parameter, LazyGridItemSpanScope (`a` is maxLineSpan), GridItemSpan.
package c0

import androidx.compose.runtime.Composable
import compose.Holder

typealias GridItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan

fun GridItemSpan(currentLineSpan: Int) = androidx.compose.foundation.lazy.grid.GridItemSpan(currentLineSpan)

class LazyGridItemSpanScope(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) : Holder(scope) {
    fun a() = (value as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan
}

class LazyGridScope(scope: androidx.compose.foundation.lazy.grid.LazyGridScope) : Holder(scope) {
    fun item(span: (LazyGridItemSpanScope) -> GridItemSpan, content: @Composable () -> Unit) =
        (value as androidx.compose.foundation.lazy.grid.LazyGridScope).item(span = { span(LazyGridItemSpanScope(this)) }) { content() }
}
