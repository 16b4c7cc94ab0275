/*
 * No-argument callback that passes the stored value and the genre state to setGenre; invoke
 * forwards to run.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState

private class SetSearchQueryAction(
    private val value: String,
    private val genre: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        setGenre(genre, value)
    }
}
