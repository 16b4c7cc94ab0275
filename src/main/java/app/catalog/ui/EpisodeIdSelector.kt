/*
 * Returns an episode's contentId as its key, so episodes sharing a contentId yield equal keys.
 */
package app.catalog.ui

import app.api.Episode

internal object EpisodeIdSelector : (Episode) -> Any? {
    fun episodeId(episode: Episode): Any? {
        return episode.contentId
    }

    override fun invoke(episode: Episode): Any? {
        return episodeId(episode)
    }
}
