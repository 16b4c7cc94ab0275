/*
 * Calls getCounter on the wrapped MutableIntState, then passes that value plus one to setCounter
 * on each invocation, so 3 becomes 4.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableIntState

internal class CounterIncrement(private val counter: MutableIntState) : () -> Unit {
    fun incrementCounter() {
        val currentCounter: Int = getCounter(counter)
        setCounter(counter, currentCounter + 1)
    }

    override fun invoke() {
        incrementCounter()
    }
}
