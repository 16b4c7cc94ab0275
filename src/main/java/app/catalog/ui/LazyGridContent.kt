/*
 * Fills a LazyGridScope with a full-width result-count header, then the content items, which go
 * through itemsConNativos with the native ad loader. Both steps cast uiState to UiState.OkState
 * and its value to a List, so it should only run when the state is OkState; any other state throws
 * ClassCastException.
 */
package app.catalog.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.ads2.NativeAdLoader
import app.ads2.itemsConNativos
import app.api.ContentItem
import app.nav.AppNavigator
import app.ui.components.PosterCard
import app.ui.components.UiState

private class LazyGridContent(
    private val uiState: UiState,
    private val adLoader: NativeAdLoader,
    private val navigator: AppNavigator,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        buildGrid(grid)
    }

    fun buildGrid(grid: LazyGridScope) {
        // GridItemSpan(maxLineSpan) makes the header fill a whole row whatever the column count; a
        // list of 12 reads "12 resultados".
        grid.item(span = { GridItemSpan(maxLineSpan) }) {
            Text(
                text = "${((uiState as UiState.OkState).value as List<*>).size} resultados",
                color = secondaryTextColor(),
                fontSize = 13.sp,
            )
        }
        // The contentId selector is passed along, and each item is drawn as a PosterCard whose
        // click calls navigator.openItem.
        itemsConNativos(
            grid,
            (uiState as UiState.OkState).value as List<ContentItem>,
            adLoader,
            { it.contentId },
        ) { item: ContentItem ->
            PosterCard(item, onClick = navigator::openItem)
        }
    }
}
