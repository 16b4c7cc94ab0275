package app.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The start's view of a Compose screen: its texts and content descriptions, and a tap on one. */
object ComposeScreen {
    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    @JvmStatic
    fun texts(view: View): List<String> = nodes(view).flatMap(::labels)

    /** Taps the first clickable node showing the text; false when there is none. */
    @JvmStatic
    fun tap(view: View, text: String): Boolean {
        val node = nodes(view).firstOrNull { text in labels(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
