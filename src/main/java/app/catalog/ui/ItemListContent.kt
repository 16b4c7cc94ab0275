/*
 * Turns a successful UI state into a list of tappable rows, one for each column. Each row shows
 * the column's name, its alias when that adds something, and a chevron. Tapping a row passes the
 * column's columnId and name to navigator.openCollection.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.components.UiState
import app.ui.components.withFocusHighlight
import app.ui.theme.mutedTextColor
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ItemListContent(
    private val state: UiState,
    private val navigator: app.nav.AppNavigator,
) {
    fun buildList(scope: LazyListScope) {
        // Precondition: state must be UiState.OkState. For any other state, the cast throws
        // ClassCastException before any row is added.
        val list = (state as UiState.OkState).value as List<app.api.Column>
        // ItemTitleSelector keys each row by its columnId, so columnIds must be unique within the
        // list. NullItemKeySelector gives every row the same null content type.
        scope.items(
            count = list.size,
            key = { ItemTitleSelector.getTitle(list[it]) },
            contentType = { NullItemKeySelector(list[it]) },
        ) { idx ->
            val column = list[idx]
            // Padding comes after withFocusHighlight and clickable, so the highlight and the tap
            // area cover the full padded row. Changing this order would shrink them to the inner
            // content.
            Row(
                Modifier
                    .fillMaxWidth()
                    .withFocusHighlight()
                    .clickable { navigator.openCollection(column.columnId, column.name) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) makes the text column take the remaining width, which pushes the
                // chevron to the row's end.
                Column(Modifier.weight(1f)) {
                    Text(column.name, color = Color.White, fontSize = 16.sp)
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
