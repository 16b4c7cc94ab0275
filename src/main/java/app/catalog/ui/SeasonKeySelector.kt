/*
 * Returns a season's contentId as its key; SeasonLazyRow applies it through ItemKeyIndexed.
 */
package app.catalog.ui

import app.api.Season

internal object SeasonKeySelector : (Season) -> Any? {
    fun seasonKey(season: Season): Any? {
        return season.contentId
    }

    override fun invoke(season: Season): Any? {
        return seasonKey(season)
    }
}
