/*
 * Maps an Item to its contentId, which CollectionGridContent passes to itemsConNativos.
 */
package app.catalog.ui

import app.api.Item

object ItemLabelSelector {
    fun itemLabel(item: Item) = item.contentId
}
