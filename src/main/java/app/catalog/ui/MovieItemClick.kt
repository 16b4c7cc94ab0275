/*
 * Opens the player for a movie using its contentId and title, passing null where the episode
 * actions pass a season id.
 */
package app.catalog.ui

import app.api.ContentItem
import app.nav.AppNavigator

internal class MovieItemClick(
    private val navigator: AppNavigator,
    private val item: ContentItem
) : () -> Unit {
    fun onItemClick() {
        navigator.openPlayer(item.contentId, null, item.title)
    }

    override fun invoke() {
        onItemClick()
    }
}
