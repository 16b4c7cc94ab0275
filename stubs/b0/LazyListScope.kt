// Stand-in for Compose's LazyListScope under its second obfuscated name: the same as y_2, with
// items(count, key, contentType, itemContent) as Kotlin code calls it.
package b0

import androidx.compose.runtime.Composable

class LazyListScope(scope: androidx.compose.foundation.lazy.LazyListScope) : y_2(scope) {
    fun items(
        count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
        itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
    ) = (value as androidx.compose.foundation.lazy.LazyListScope).items(count, key, contentType, itemContent)
}
