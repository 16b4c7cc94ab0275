/*
 * Composable that shows the label of the genre pair whose first element equals getType for the
 * type state.
 */
package app.catalog.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SelectedLabelContent(
    private val type: MutableState<String>,
) {
    @Composable
    fun content() {
        // first throws NoSuchElementException when no pair matches the current type.
        val genre = getGenres().first { it.first == getType(type) }
        Text(genre.second)
    }

    @Composable
    operator fun invoke() {
        content()
    }

}
