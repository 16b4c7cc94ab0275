/*
 * Starts playback of the series' first episode, passing its contentId, its name and the captured
 * season id.
 */
package app.catalog.ui

import app.api.Episode
import app.api.SeriesDetail
import app.nav.AppNavigator

internal class SeasonClickAction(
    private val series: SeriesDetail,
    private val navigator: AppNavigator,
    private val selectedSeasonId: String
) : () -> Unit {
    fun selectSeason() {
        val episode: Episode? = series.getEpisodes().firstOrNull()
        // An empty episode list makes the click do nothing instead of throwing.
        if (episode != null) {
            navigator.openPlayer(episode.contentId, selectedSeasonId, episode.name)
        }
    }

    override fun invoke() {
        selectSeason()
    }
}
