/*
 * Renders the tab for one season index supplied by SeasonLazyRow. It fetches the season at that
 * index, compares its contentId with the selected id and labels the tab with the season number.
 * That one comparison chooses the background, text color and font weight, and its negation is
 * passed alongside SeasonSelectClick.
 */
package app.catalog.ui

import app.api.Season
import app.nav.AppNavigator
import app.ui.components.FocoTvKt
import app.ui.theme.Surface
import app.ui.theme.mutedTextColor
import androidx.compose.ui.text.font.FontWeight
import b0.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import graphics.canvas.w1_2
import s0.s1_2
import v0.m_2
import z2.h_2

class SeasonTabItem(
    private val seasons: List<Season>,
    private val selectedSeasonId: String,
    private val navigator: AppNavigator
) : (c_2, Int, m_2, Int) -> Unit {
    fun renderSeasonTab(itemScope: c_2, index: Int, composer: m_2, changed: Int) {
        // seasons.get(index) throws when index is out of range, and SeasonLazyRow hands this same
        // list and its size to lazyRow.c.
        val season = seasons.get(index)
        // Comparison is on contentId strings: a season "s2" with selectedSeasonId "s2" is
        // selected, and several seasons sharing that id would all show as selected.
        val isSelected = season.contentId.equals(selectedSeasonId)
        // One radius feeds both g0.g_2.c shapes, so the focus highlight and the clip match; the
        // label is "Temporada " plus getNumber(), for example "Temporada 3".
        val cornerRadius = 4f
        // The selected season is highlighted and cannot be clicked again.
        s1_2.b(
            "Temporada " + season.getNumber(),
            androidx.compose.foundation.layout.m_2.j(
                androidx.compose.foundation.d_2.d(
                    androidx.compose.foundation.b_2.d(
                        FocoTvKt.withFocusHighlight(Modifier, g0.g_2.c(h_2.l(cornerRadius)))
                            .clip(g0.g_2.c(h_2.l(cornerRadius))),
                        if (isSelected) w1_2.b.f() else Surface,
                        null,
                        2,
                        null
                    ),
                    !isSelected,
                    null,
                    null,
                    SeasonSelectClick(navigator, season),
                    6,
                    null
                ),
                h_2.l(14f),
                h_2.l(8f)
            ),
            if (isSelected) w1_2.b.a() else mutedTextColor(),
            0L,
            null,
            if (isSelected) FontWeight.Bold else FontWeight.Normal,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131032
        )
    }

    override fun invoke(itemScope: c_2, num: Int, composer: m_2, changed: Int) {
        renderSeasonTab(itemScope, num, composer, changed)
    }
}
