/*
 * Sets canFocus to false on the FocusProperties it receives, so any element that applies it cannot
 * take focus.
 */
package app.catalog.ui

import androidx.compose.ui.focus.FocusProperties

internal object FocusDisabler : (FocusProperties) -> Unit {
    fun disableFocus(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }

    override fun invoke(focusProperties: FocusProperties) {
        disableFocus(focusProperties)
    }
}
