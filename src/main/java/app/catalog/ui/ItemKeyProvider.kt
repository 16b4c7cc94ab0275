package app.catalog.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemKeyProvider {
    /**
     * Returns a span built from item.maxLineSpan; used as the span of the count header.
     */
    fun itemId(item: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(item.maxLineSpan)
}
