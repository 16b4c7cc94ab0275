/*
 * Item content that calls NativoAnuncio with the adLoader and position index + 1. List index 0
 * therefore maps to position 1, while MovieExtrasItem and SeriesInfoSection pass 0.
 */
package app.catalog.ui

import app.ads2.NativeAdLoader
import app.ads2.NativoAnuncio
import b0.c_2
import v0.m_2

internal class EpisodeCountItem(
    private val adLoader: NativeAdLoader,
    private val index: Int
) : (c_2, m_2, Int) -> Unit {
    fun renderEpisodeNumber(itemScope: c_2, composer: m_2, changed: Int) {
        NativoAnuncio(adLoader, index + 1, null, composer, NativeAdLoader.stability, 4)
    }

    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        renderEpisodeNumber(itemScope, composer, changed)
    }
}
