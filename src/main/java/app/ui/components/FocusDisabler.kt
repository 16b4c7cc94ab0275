/*
 * A single shared focus-properties lambda that marks the element as unfocusable.
 */
package app.ui.components

import androidx.compose.ui.focus.FocusProperties

object FocusDisabler : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = false
    }
}
