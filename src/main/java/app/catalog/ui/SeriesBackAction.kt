/*
 * Calls navigator.back() on every invocation, behaving exactly like MovieBackAction.
 */
package app.catalog.ui

import app.nav.AppNavigator

internal class SeriesBackAction(private val navigator: AppNavigator) : () -> Unit {
    fun goBack() {
        navigator.back()
    }

    override fun invoke() {
        goBack()
    }
}
