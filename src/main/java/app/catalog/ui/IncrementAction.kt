/*
 * Raises the shared page count by one using getPageCount and setPageCount.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableIntState

class IncrementAction(private val pageCount: MutableIntState) {
    fun incrementCounter() = setPageCount(pageCount, pageCount.getPageCount() + 1)
}
