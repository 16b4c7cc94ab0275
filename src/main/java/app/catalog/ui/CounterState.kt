package app.catalog.ui

import v0.MutableIntState
import v0.mutableIntStateOf

object CounterState {
    /**
     * Each call creates a new, independent state that starts at zero.
     */
    operator fun invoke(): MutableIntState = mutableIntStateOf(0)
}
