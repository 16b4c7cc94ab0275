/*
 * Keyboard-action callback that reads the query state, strips its leading and trailing whitespace,
 * and hands the result with the title state to setTitle.
 */
package app.catalog.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

private class SearchQueryTrimmer(
    private val query: MutableState<String>,
    private val title: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        applyTrimmedQuery(scope)
    }

    fun applyTrimmedQuery(scope: KeyboardActionScope) {
        // For " jazz  " the title receives "jazz"; toString() turns trim's CharSequence back into
        // a String.
        setTitle(title, getQuery(query).trim().toString())
    }
}
