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
import c0.LazyGridScope
import f1.SnapshotStateList
import h1.Alignment
import h1.Modifier
import s0.CircularProgressIndicator
import s0.Text
import v0.MutableIntState
import v0.MutableState
import z2.dp
import z2.sp

class CollectionGridContent(
    private val items: SnapshotStateList<Item>,
    private val loader: NativeAdLoader,
    private val pageCount: MutableIntState,
    private val navigator: AppNavigator,
    private val loading: MutableState<Boolean>,
    private val term: MutableState<String?>,
) {
    fun buildGrid(scope: LazyGridScope) {
        // The header is added before any item, so it always stays first in the grid.
        scope.item(
            span = { ItemKeyProvider.itemId(it) },
            content = { Text("${pageCount.getIndex()} títulos", color = mutedTextColor(), fontSize = 13.sp) },
        )
        // The loader is handed over together with the list, so the grid rows come from
        // itemsConNativos, not from the items list alone.
        itemsConNativos(scope, items, loader, ItemLabelSelector::itemLabel) { item ->
            PosterCard(item, null, navigator::openItem)
        }
        // Footer: spinner while loading, otherwise the message if there is one.
        if (loading.isSelected() || term.getTermState() != null) {
            // Added only when there is something to show, so no empty padded box appears.
            scope.item(
                span = { ItemSpanKey.spanOf(it) },
                content = {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        // Loading takes precedence; while it is set, any message in term stays
                        // hidden.
                        if (loading.isSelected()) {
                            CircularProgressIndicator(color = accentColor())
                        } else {
                            // The outer check had term non-null when the footer was added; the
                            // fallback covers a later change.
                            Text(term.getTermState() ?: "", color = mutedTextColor())
                        }
                    }
                },
            )
        }
    }
}
