/*
 * Invoking it returns isAtEnd applied to the wrapped Boolean state.
 */
package app.catalog.ui

import androidx.compose.runtime.State

class VisibilityCheck(private val state: State<Boolean>) {
    operator fun invoke(): Boolean = isAtEnd(state)
}
