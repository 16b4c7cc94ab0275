/*
 * Opens the player for the captured episode with its contentId, name and the captured season id,
 * doing exactly what EpisodeClickAction does.
 */
package app.catalog.ui

import app.api.Episode
import app.nav.AppNavigator

internal class EpisodePlayAction(
    private val navigator: AppNavigator,
    private val episode: Episode,
    private val selectedSeasonId: String
) : () -> Unit {
    fun onEpisodePlay() {
        navigator.openPlayer(episode.contentId, selectedSeasonId, episode.name)
    }

    override fun invoke() {
        onEpisodePlay()
    }
}
