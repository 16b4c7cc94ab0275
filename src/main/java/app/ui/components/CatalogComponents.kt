/*
 * Builds the catalogue's rows and tiles from the shared PosterCard, Badge and focus highlight.
 * Each composable takes its data and a click callback and keeps no state of its own. In this file
 * only ContentTile navigates, through nav.openItem; the others hand the tapped entry or row back
 * to the caller. LateralRow is generic and picks how to draw each entry by its runtime type.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ContentItem
import app.api.Episode
import app.api.Season
import app.nav.AppNavigator
import app.ui.theme.Accent
import app.ui.theme.MutedColor

// The catalogue screens' tiles and rows, built on the shared components.

/** A grid tile: the poster; a tap opens the item, unless it is locked. */
@Composable
fun ContentTile(item: ContentItem, nav: AppNavigator, isParentCode: Boolean = false, isLocked: Boolean = false) =
    PosterCard(item) { if (!isParentCode && !isLocked) nav.openItem(it) }

/** One collection in a list: its name, how many titles it holds when known, and "›". */
@Composable
fun CollectionRowCard(name: String, count: Int, onClick: () -> Unit) {
    // The highlight comes before clickable, and the padding comes after it, so the padded area is
    // both part of the tap target and inside the highlight.
    Row(
        Modifier.fillMaxWidth().withFocusHighlight().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the arrow, so the arrow stays
        // at the right edge however long the name is.
        Column(Modifier.weight(1f)) {
            Text(name, color = Color.White, fontSize = 16.sp)
            // A count of 0 or less shows no second line; a count of 12 shows "12 títulos".
            if (count > 0) Text("$count títulos", color = MutedColor, fontSize = 12.sp)
        }
        Text("›", color = MutedColor, fontSize = 22.sp)
    }
}

/**
 * A titled horizontal row: posters of items, or season chips ("Temporada N"); in select mode the
 * entry whose id is selectedId is marked.
 */
@Composable
fun <T> LateralRow(title: String, items: List<T>, selectMode: Boolean = false, selectedId: String? = null, onClick: (T) -> Unit) {
    // An empty list draws nothing, not even the title.
    if (items.isEmpty()) return
    Column(Modifier.padding(top = 12.dp)) {
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp))
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each entry is drawn by its type: a ContentItem as a 112dp poster, a Season as a
            // chip, anything else as its toString text. A chip is marked only when selectMode is
            // on and its contentId equals selectedId; with selectMode true and selectedId "s2",
            // only the season whose contentId is "s2" is marked.
            items(items) { entry ->
                when (entry) {
                    is ContentItem -> PosterCard(entry, 112.dp) { onClick(entry) }
                    is Season -> FilterChip(
                        selected = selectMode && entry.contentId == selectedId,
                        onClick = { onClick(entry) },
                        label = { Text("Temporada ${entry.number}") },
                        modifier = Modifier.withFocusHighlight(RoundedCornerShape(8.dp)),
                        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Accent, selectedLabelColor = Color.White),
                    )
                    else -> Text(entry.toString(), color = Color.White, modifier = Modifier.clickable { onClick(entry) })
                }
            }
        }
    }
}

/** One episode: number, name, duration, and whether it is downloaded; a tap plays it. */
@Composable
fun EpisodeRow(ep: Episode, downloaded: Boolean, onClick: () -> Unit) {
    // The modifier order is the same as in CollectionRowCard, so the padding is inside both the
    // tap target and the highlight.
    Row(
        Modifier.fillMaxWidth().withFocusHighlight().clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("${ep.number}", color = MutedColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f)) {
            Text(ep.name, color = Color.White, fontSize = 15.sp)
            // A blank duration hides the second line, leaving only the name.
            if (ep.duration.isNotBlank()) Text(ep.duration, color = MutedColor, fontSize = 12.sp)
        }
        // The badge takes Badge's default Accent colour.
        if (downloaded) Badge("Descargado")
    }
}
