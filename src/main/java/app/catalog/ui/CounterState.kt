/*
 * Calling CounterState() creates a new MutableIntState that starts at zero.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object CounterState {
    operator fun invoke(): MutableIntState = mutableIntStateOf(0)
}
