/*
 * Draws PosterImage for the item from its contentId, title and poster, passing null as the second
 * argument. The Modifier is built through m_2.m, with h_2.l(10f) as the only non-zero value and
 * every other numeric value set to 0.
 */
package app.catalog.ui

import app.api.ContentItem
import app.components.PosterImage
import androidx.compose.ui.Modifier
import v0.m_2
import z2.h_2

internal class MoviePosterImage(private val item: ContentItem) : (m_2, Int) -> Unit {
    fun renderPoster(composer: m_2, changed: Int) {
        PosterImage(
            item.contentId,
            null,
            item.title,
            item.poster,
            androidx.compose.foundation.layout.m_2.m(Modifier, 0.0f, h_2.l(10f), 0.0f, 0.0f, 13, null),
            composer,
            24624,
            0
        )
    }

    override fun invoke(composer: m_2, changed: Int) {
        renderPoster(composer, changed)
    }
}
