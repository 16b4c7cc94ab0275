/*
 * Factory object: every call creates a separate MutableState whose initial value is empty.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextStateE : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
