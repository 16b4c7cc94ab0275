/*
 * Returns a column's columnId, which ItemListContent uses as each row's key.
 */
package app.catalog.ui

import app.api.Column

object ItemTitleSelector {
    fun getTitle(column: Column) = column.columnId
}
