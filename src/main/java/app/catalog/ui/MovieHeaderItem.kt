/*
 * Builds the movie header through showDetailHeader, passing false and null where SeasonRowItem
 * passes true and an episode count. It supplies a MoviePosterImage for the item as content and a
 * MovieItemClick that opens the player.
 */
package app.catalog.ui

import app.api.ContentItem
import app.nav.AppNavigator
import b0.c_2
import v0.m_2

internal class MovieHeaderItem(
    private val item: ContentItem,
    private val navigator: AppNavigator
) : (c_2, m_2, Int) -> Unit {
    fun renderHeader(itemScope: c_2, composer: m_2, changed: Int) {
        showDetailHeader(item, false, null, d1.c_2.d(1239286505, true, MoviePosterImage(item), composer, 54), MovieItemClick(navigator, item), composer, 3504, 0)
    }

    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        renderHeader(itemScope, composer, changed)
    }
}
