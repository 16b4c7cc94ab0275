package app.catalog.ui

import c0.GridItemSpan
import c0.LazyGridItemSpanScope

object ItemKeyProvider {
    /**
     * Returns a span built from item.a(); used as the span of the count header.
     */
    fun itemId(item: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(item.a())
}
