/*
 * Text-change callback that hands each new value, unchanged, to setQuery together with the query
 * state.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState

private class SearchQueryWriter(
    private val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        applyQuery(value)
    }

    fun applyQuery(value: String) {
        setQuery(query, value)
    }
}
