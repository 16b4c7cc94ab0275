package app.catalog.ui

import app.api.Season
import app.nav.AppNavigator

internal class SeasonSelectClick(
    private val navigator: AppNavigator,
    private val season: Season
) : () -> Unit {
    /**
     * Opens the series screen for the clicked season's content id.
     */
    fun onSeasonClick() {
        navigator.openSeries(season.contentId)
    }

    override fun invoke() {
        onSeasonClick()
    }
}
