/*
 * Calls NativoAnuncio with adLoader at position 0 and no third argument, OR-ing 0x30 into
 * NativeAdLoader.stability. SeriesInfoSection makes the identical call.
 */
package app.catalog.ui

import app.ads2.NativeAdLoader
import app.ads2.NativoAnuncio
import b0.c_2
import v0.m_2

internal class MovieExtrasItem(private val adLoader: NativeAdLoader) : (c_2, m_2, Int) -> Unit {
    fun renderExtras(itemScope: c_2, composer: m_2, changed: Int) {
        NativoAnuncio(adLoader, 0, null, composer, NativeAdLoader.stability or 0x30, 4)
    }

    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        renderExtras(itemScope, composer, changed)
    }
}
