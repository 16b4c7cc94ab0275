/*
 * Adds two entries to the y_2 receiver in a fixed order of calls. The first wraps a
 * MovieHeaderItem built from the item and navigator. The second wraps a MovieExtrasItem built from
 * the ad loader.
 */
package app.catalog.ui

import app.ads2.NativeAdLoader
import app.api.ContentItem
import app.nav.AppNavigator
import b0.y_2

internal class MovieDetailLazyColumn(
    private val item: ContentItem,
    private val navigator: AppNavigator,
    private val adLoader: NativeAdLoader
) : (y_2) -> Unit {
    fun populateLazyColumn(lazyColumn: y_2) {
        y_2.b(
            lazyColumn,
            null,
            null,
            d1.c_2.b(1979294555, true, MovieHeaderItem(item, navigator)),
            3,
            null
        )
        // Only this call receives a fixed string, "nativo-0"; the header call passes null in the
        // same position.
        y_2.b(
            lazyColumn,
            "nativo-0",
            null,
            d1.c_2.b(2119844690, true, MovieExtrasItem(adLoader)),
            2,
            null
        )
    }

    override fun invoke(lazyColumn: y_2) {
        populateLazyColumn(lazyColumn)
    }
}
