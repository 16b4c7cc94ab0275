/*
 * Factory object: each invocation builds a new MutableState that starts as an empty string.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextStateD : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
