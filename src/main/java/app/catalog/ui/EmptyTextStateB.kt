/*
 * Factory object: each invocation creates a separate MutableState whose value starts empty.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextStateB : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
