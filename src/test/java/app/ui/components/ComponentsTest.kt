/*
 * Renders the shared Compose components under a Compose test rule on Robolectric and checks them
 * through the semantics tree, finding nodes by exact text, content description, tag or progress
 * info. State that a test changes after composing lives in mutableStateOf values read inside
 * setContent, so writing them recomposes before the next node lookup. The two news-screen tests
 * write the premium flag through DeviceInfo before setContent, because the screen reads it when it
 * composes.
 */
package app.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.ads.DeviceInfo
import app.api.ContentItem
import app.catalog.ui.NovedadesScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared Compose components, rendered through the bridges the Kotlin screens call. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Only the poster varies. Two calls build separate objects, so the poster test's list
     * comparison passes only through ContentItem's equals.
     */
    private fun item(poster: String) =
        ContentItem("m1", "La película", poster, "", "movie", false, null, "", "", "", emptyList(), "", "", 0, false)

    @Test fun backTopBarShowsTitleAndGoesBack() {
        var backs = 0
        // Each back press increments the counter, so the later check proves the icon fired exactly
        // once.
        rule.setContent { BackTopBar("Ajustes") { backs++ } }
        rule.onNodeWithText("Ajustes").assertIsDisplayed()
        rule.onNodeWithContentDescription("Volver").performClick()
        assertEquals(1, backs)
    }

    @Test fun errorBoxRetriesOnlyWhenGivenAnAction() {
        var retries = 0
        // Being Compose state, flipping this later swaps the composition from the retry variant to
        // the one without an action.
        var withRetry by mutableStateOf(true)
        rule.setContent { if (withRetry) ErrorBox("Sin conexión", onRetry = { retries++ }) else ErrorBox("Sin datos") }
        rule.onNodeWithText("Sin conexión").assertIsDisplayed()
        rule.onNodeWithText("Reintentar").performClick()
        assertEquals(1, retries)
        // Written outside composition; the next lookup waits for idle, so it sees the recomposed
        // box, and the retry label must be gone.
        withRetry = false
        rule.onNodeWithText("Sin datos").assertIsDisplayed()
        rule.onNodeWithText("Reintentar").assertDoesNotExist()
    }

    @Test fun loadingAndBadgeShow() {
        rule.setContent { Loading(); Badge("Serie") }
        // The spinner has no text, so it is found by its indeterminate progress range.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("Serie").assertIsDisplayed()
    }

    @Test fun posterCardWithoutImageShowsTitleAndOpensItsItem() {
        val opened = mutableListOf<ContentItem>()
        // A poster of a single space; the test expects the title text to be shown and clicking it
        // to pass this same item back.
        rule.setContent { PosterCard(item(" "), 112.dp) { opened += it } }
        rule.onNodeWithText("La película").assertIsDisplayed().performClick()
        assertEquals(listOf(item(" ")), opened)
    }

    @Test fun focusBorderTurnsWhiteOnFocus() {
        rule.setContent { Box(Modifier.size(40.dp).withFocusHighlight().focusable().testTag("card")) }
        // Reads the node's modifier chain as strings; single fails unless exactly one border
        // element is present, and its colour is checked as a substring of that string.
        fun border() = rule.onNodeWithTag("card").fetchSemanticsNode().layoutInfo.getModifierInfo()
            .map { it.modifier.toString() }.single { it.startsWith("BorderModifierNodeElement") }
        assertTrue(border(), border().contains(Color.Transparent.toString()))
        rule.onNodeWithTag("card").requestFocus()
        // Waits so the focus change recomposes the border before it is read again.
        rule.waitForIdle()
        assertTrue(border(), border().contains(Color.White.toString()))
    }

    @Test fun titleChangeRecomposes() {
        var title by mutableStateOf("Películas")
        rule.setContent { BackTopBar(title) {} }
        rule.onNodeWithText("Películas").assertIsDisplayed()
        title = "Series"
        rule.onNodeWithText("Series").assertIsDisplayed()
        rule.onNodeWithText("Películas").assertDoesNotExist()
    }

    @Test fun novedadesShowsItsRowsAndThePremiumState() {
        val info = DeviceInfo(ApplicationProvider.getApplicationContext())
        // Zero marks a non-premium user, which the screen answers with the premium-only notice.
        info.setPremium(0)
        rule.setContent { NovedadesScreen() }
        rule.onNodeWithText("Más películas, series y anime").assertExists()
        rule.onNodeWithText("Descarga lo que quieras ver").assertExists()
        rule.onNodeWithText("Solo para usuarios premium.").assertExists()
    }

    @Test fun novedadesTellsAPremiumUserSo() {
        // One marks a premium user, so the screen shows the premium message instead.
        DeviceInfo(ApplicationProvider.getApplicationContext()).setPremium(1)
        rule.setContent { NovedadesScreen() }
        rule.onNodeWithText("Eres premium: ya puedes usar todo esto.").assertExists()
    }
}
