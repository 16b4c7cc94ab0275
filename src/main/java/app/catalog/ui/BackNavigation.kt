/*
 * Lets a caller trigger back navigation through the wrapped AppNavigator.
 */
package app.catalog.ui

import app.nav.AppNavigator

class BackNavigation(private val navigator: AppNavigator) {
    fun goBack() {
        navigator.back()
    }
}
