/*
 * Text-change callback that cuts the typed text down to its first four digits.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState

private class DigitsOnlyFilter(
    private val term: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        applyDigits(value)
    }

    fun applyDigits(value: String) {
        val digits = value.filter { it.isDigit() }
        // "a1b2c3d4e5" filters to "12345", and take(4) gives "1234"; shorter digit runs pass
        // through whole.
        setTerm(term, digits.take(4))
    }
}
