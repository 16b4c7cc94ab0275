/*
 * Factory object: every call returns a newly made MutableState holding an empty string.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextStateC : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
