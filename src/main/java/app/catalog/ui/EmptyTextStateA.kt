/*
 * Factory object: each call builds a new MutableState holding an empty string.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextStateA : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
