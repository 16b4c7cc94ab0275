package app.catalog.ui

import c0.GridItemSpan
import c0.LazyGridItemSpanScope

object ItemSpanKey {
    /**
     * Same span computation as ItemKeyProvider.itemId; used as the footer's span.
     */
    fun spanOf(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.a())
}
