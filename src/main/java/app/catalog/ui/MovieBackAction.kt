/*
 * Calls navigator.back() each time it is invoked and holds no other state.
 */
package app.catalog.ui

import app.nav.AppNavigator

internal class MovieBackAction(private val navigator: AppNavigator) : () -> Unit {
    fun goBack() {
        navigator.back()
    }

    override fun invoke() {
        goBack()
    }
}
