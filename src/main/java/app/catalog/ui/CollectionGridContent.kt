/*
 * Fills a lazy grid from Compose state that the caller owns and passes in: a full-width count
 * header, the items mixed with native ads by itemsConNativos, and an optional full-width footer.
 * The composables read the items, counter, loading flag and message when they compose, so they
 * show whatever those states hold at that time.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ads2.NativeAdLoader
import app.ads2.itemsConNativos
import app.api.Item
import app.nav.AppNavigator
import app.ui.components.PosterCard
import app.ui.theme.accentColor
import app.ui.theme.mutedTextColor
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class CollectionGridContent(
    private val items: SnapshotStateList<Item>,
    private val loader: NativeAdLoader,
    private val pageCount: MutableIntState,
    private val navigator: AppNavigator,
    private val loading: MutableState<Boolean>,
    private val term: MutableState<String?>,
) {
    fun buildGrid(scope: LazyGridScope) {
        // ItemKeyProvider.itemId returns maxLineSpan, so the header fills a whole row; its number
        // comes from pageCount, not items.size.
        scope.item(
            span = { ItemKeyProvider.itemId(this) },
            content = { Text("${pageCount.intValue} títulos", color = mutedTextColor(), fontSize = 13.sp) },
        )
        // ItemLabelSelector::itemLabel gives itemsConNativos each item's contentId, and
        // navigator::openItem is handed to every PosterCard.
        itemsConNativos(scope, items, loader, ItemLabelSelector::itemLabel) { item ->
            PosterCard(item, null, navigator::openItem)
        }
        // Footer: spinner while loading, otherwise the message if there is one.
        if (loading.value || term.value != null) {
            // The footer condition is checked when buildGrid runs, so a footer is added only if
            // loading or a message was set then.
            scope.item(
                span = { ItemSpanKey.spanOf(this) },
                content = {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        // Loading takes precedence: when both are set, only the spinner appears.
                        if (loading.value) {
                            CircularProgressIndicator(color = accentColor())
                        } else {
                            Text(term.value ?: "", color = mutedTextColor())
                        }
                    }
                },
            )
        }
    }
}
