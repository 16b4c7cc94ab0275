/*
 * Gives the footer a span of maxLineSpan, so it fills one full grid row.
 */
package app.catalog.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemSpanKey {
    fun spanOf(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.maxLineSpan)
}
