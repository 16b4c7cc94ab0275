/*
 * Dropdown menu body that draws one item per genre pair from getGenres. Clicking an item passes
 * its value to setType, then passes false to setFlagState.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DropdownMenuContent(
    private val type: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.content() {
        // Each pair splits into value, then label: the first part goes to setType and the second
        // is the visible text.
        getGenres().forEach { (value, label) ->
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    setType(type, value)
                    setFlagState(expanded, false)
                },
            )
        }
    }

    /**
     * The operator invoke lets the instance be called inside a ColumnScope lambda; it only
     * forwards to content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        content()
    }

}
