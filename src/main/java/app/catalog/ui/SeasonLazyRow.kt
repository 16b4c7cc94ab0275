/*
 * Adds one SeasonTabItem per season of the series to the y_2 receiver. ItemKeyIndexed keys each
 * season by its contentId, and ItemTypeIndexed with NullItemTypeFn gives every season a null type.
 */
package app.catalog.ui

import app.api.SeriesDetail
import app.nav.AppNavigator
import b0.y_2

internal class SeasonLazyRow(
    private val series: SeriesDetail,
    private val selectedSeasonId: String,
    private val navigator: AppNavigator
) : (y_2) -> Unit {
    fun populateSeasonRow(lazyRow: y_2) {
        // Seasons are read once, so the count, key lookup, type lookup and tab content all index
        // the same list; for example, three seasons give indices 0 to 2.
        val seasons = series.getSeasons()
        lazyRow.c(
            seasons.size,
            ItemKeyIndexed(SeasonKeySelector, seasons),
            ItemTypeIndexed(NullItemTypeFn, seasons),
            d1.c_2.b(-632812321, true, SeasonTabItem(seasons, selectedSeasonId, navigator))
        )
    }

    override fun invoke(lazyRow: y_2) {
        populateSeasonRow(lazyRow)
    }
}
