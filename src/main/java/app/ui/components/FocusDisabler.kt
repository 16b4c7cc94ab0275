package app.ui.components

import androidx.compose.ui.focus.i_2

/**
 * This object holds no state, so one shared instance serves every caller.
 */
object FocusDisabler : (i_2) -> Unit {
    override fun invoke(properties: i_2) {
        properties.w(false)
    }
}
