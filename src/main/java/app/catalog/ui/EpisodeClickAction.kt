/*
 * Click handler that opens the player for one episode, passing its contentId, the season id fixed
 * at construction, and its name.
 */
package app.catalog.ui

import app.api.Episode
import app.nav.AppNavigator

internal class EpisodeClickAction(
    private val navigator: AppNavigator,
    private val episode: Episode,
    private val selectedSeasonId: String
) : () -> Unit {
    fun onEpisodeClick() {
        navigator.openPlayer(episode.contentId, selectedSeasonId, episode.name)
    }

    override fun invoke() {
        onEpisodeClick()
    }
}
