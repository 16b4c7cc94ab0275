package app.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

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
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null })

    @JvmStatic
    fun texts(view: View): List<String> = nodes(view).flatMap(::labels)

    private fun clickable(view: View): List<SemanticsNode> = nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode?): Boolean = node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false

    /** Taps the first clickable node showing the text; false when there is none. */
    @JvmStatic
    fun tap(view: View, text: String): Boolean = click(clickable(view).firstOrNull { text in labels(it) })

    /** Types the text into the first field showing the label (its placeholder) and presses the keyboard's action; false when there is no such field. */
    @JvmStatic
    fun type(view: View, label: String, text: String): Boolean {
        val node = nodes(view).firstOrNull { label in labels(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
        val typed = node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false
        // then the keyboard's action key (search, done), as a user ends typing
        node?.config?.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
        return typed
    }

    /** Scrolls each list on by part of a screen along its axis; false when the screen has none. */
    @JvmStatic
    fun scroll(view: View): Boolean = nodes(view).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.onEach {
        val down = it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        it.config[SemanticsActions.ScrollBy].action?.invoke(if (down) 0f else 600f, if (down) 600f else 0f)
    }.isNotEmpty()

    /** Taps the screen itself: its largest clickable node. */
    @JvmStatic
    fun tapScreen(view: View): Boolean = click(clickable(view).maxByOrNull { it.size.width.toLong() * it.size.height })
}
