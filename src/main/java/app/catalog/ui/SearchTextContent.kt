/*
 * Composable wrapper that shows the text fixed at construction in a Text; invoke only forwards to
 * content.
 */
package app.catalog.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SearchTextContent(
    private val text: String,
) {
    @Composable
    fun content() {
        Text(text)
    }

    @Composable
    operator fun invoke() {
        content()
    }

}
