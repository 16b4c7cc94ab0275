/*
 * Passes the content built by SeasonLazyRow for the series, selected season and navigator to
 * b0.b_2.b. That call also receives h_2.l values 16 and 12 combined through the layout m_2.b, and
 * 8 passed through a0.b_2.a.l. The remaining optional arguments are null or false.
 */
package app.catalog.ui

import app.api.SeriesDetail
import app.nav.AppNavigator
import b0.c_2
import v0.m_2
import z2.h_2

internal class SeasonRowWrapper(
    private val series: SeriesDetail,
    private val selectedSeasonId: String,
    private val navigator: AppNavigator
) : (c_2, m_2, Int) -> Unit {
    fun renderSeasonItem(itemScope: c_2, composer: m_2, changed: Int) {
        b0.b_2.b(
            null,
            null,
            androidx.compose.foundation.layout.m_2.b(h_2.l(16f), h_2.l(12f)),
            false,
            a0.b_2.a.l(h_2.l(8f)),
            null,
            null,
            false,
            SeasonLazyRow(series, selectedSeasonId, navigator),
            composer,
            24960,
            235
        )
    }

    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        renderSeasonItem(itemScope, composer, changed)
    }
}
