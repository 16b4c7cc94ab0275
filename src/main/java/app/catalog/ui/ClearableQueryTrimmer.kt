/*
 * Keyboard-action callback that takes the query state's text, trims it, and passes the result with
 * the title state to setTitle.
 */
package app.catalog.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

private class ClearableQueryTrimmer(
    private val query: MutableState<String>,
    private val title: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        applyTrimmedQuery(scope)
    }

    fun applyTrimmedQuery(scope: KeyboardActionScope) {
        // trim() drops outer whitespace, so "  rock " becomes "rock"; toString() turns the
        // CharSequence back into a String.
        setTitle(title, getQuery(query).trim().toString())
    }
}
