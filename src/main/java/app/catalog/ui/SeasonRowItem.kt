/*
 * Renders the series header through showDetailHeader, passing true, the episode count and no
 * poster content. The click is wired to SeasonClickAction, which plays the first episode.
 */
package app.catalog.ui

import app.api.ContentItem
import app.api.SeriesDetail
import app.nav.AppNavigator
import b0.c_2
import v0.m_2

internal class SeasonRowItem(
    private val item: ContentItem,
    private val series: SeriesDetail,
    private val navigator: AppNavigator,
    private val selectedSeasonId: String
) : (c_2, m_2, Int) -> Unit {
    fun renderSeasonRow(itemScope: c_2, composer: m_2, changed: Int) {
        // The count comes from getEpisodes().size, so a series with 12 episodes passes 12 and an
        // empty list passes 0.
        showDetailHeader(item, true, series.getEpisodes().size, null, SeasonClickAction(series, navigator, selectedSeasonId), composer, 48, 8)
    }

    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        renderSeasonRow(itemScope, composer, changed)
    }
}
