/*
 * No-argument callback that passes the expanded flag state and false to setFlagState; invoke
 * forwards to run.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState

private class CollapseMenuAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        setFlagState(expanded, false)
    }
}
