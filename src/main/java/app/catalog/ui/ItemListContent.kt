package app.catalog.ui

import a0.Arrangement
import androidx.compose.foundation.layout.Column
import a0.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.components.UiState
import app.ui.components.withFocusHighlight
import app.ui.theme.mutedTextColor
import b0.LazyListScope
import h1.Alignment
import h1.Modifier
import graphics.canvas.Color
import s0.Text
import z2.dp
import z2.sp

class ItemListContent(
    private val state: UiState,
    private val navigator: app.nav.AppNavigator,
) {
    fun buildList(scope: LazyListScope) {
        // Must only be called in the OkState; any other state makes this cast throw. Only the
        // OkState class is checked at runtime, because the element type is erased.
        val list = (state as UiState.OkState).value as List<app.api.Column>
        scope.items(
            count = list.size,
            key = { ItemTitleSelector.getTitle(list[it]) },
            contentType = { NullItemKeySelector(list[it]) },
        ) { idx ->
            val column = list[idx]
            Row(
                Modifier
                    .fillMaxWidth()
                    .withFocusHighlight()
                    .clickable { navigator.openCollection(column.columnId, column.name) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the text column all the remaining width, which keeps the arrow at
                // the right edge.
                Column(Modifier.weight(1f)) {
                    Text(column.name, color = Color.b.f(), fontSize = 16.sp)
                    // The alias is shown only when it adds something to the name.
                    if (column.alias.isNotBlank() && column.alias != column.name) {
                        Text(column.alias, color = mutedTextColor(), fontSize = 12.sp)
                    }
                }
                Text(text = "›", color = mutedTextColor(), fontSize = 22.sp)
            }
        }
    }
}
