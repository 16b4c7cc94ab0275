/*
 * Composes the home screen as the start destination of a NavHost whose other routes only show
 * their own pattern. It then taps each home action and checks the route and arguments reached.
 * Setup starts the app, applies the new catalogue configuration and clears the content repository,
 * so the rows come from the backend. The other tests swap the API key to make a response
 * unreadable and then retry, and call the content API directly to check the encoded query and how
 * errors are reported.
 */
package app.catalog.ui

import android.app.Activity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ads.AdUnitIds
import app.api.ContentException
import app.api.ContentRepository
import app.api.StreamingApi
import app.nav.AppNavigator
import app.testing.AppRun
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new catalogue's home against the stand-in backend's content API. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val rule = createComposeRule()
    private lateinit var backend: Backend
    /**
     * Assigned inside setContent, so it can only be used after showHome has composed.
     */
    private lateinit var nav: NavHostController

    @Before fun setUp() {
        backend = AppRun.startApp()
        AppRun.newCatalogConfig()
        ContentRepository.clear()
    }

    private fun showHome() = rule.setContent {
        nav = rememberNavController()
        val navigator = AppNavigator(nav, LocalContext.current as Activity)
        NavHost(nav, "main") {
            composable("main") { showMainScreen(navigator) }
            // Every route the home can reach is registered with the app's own pattern, so
            // currentDestination.route equals the pattern string.
            for (route in listOf("search", "settings", "descargas", "movie/{id}", "series/{id}",
                    "collection/{id}?name={name}", "collections/{root}?label={label}")) {
                composable(route) { Text(route) }
            }
        }
    }

    /**
     * Taps, waits for navigation, compares the destination pattern and an optional string
     * argument, then pops back so the next tap starts from home.
     */
    private fun tapAndCheck(node: SemanticsNodeInteraction, route: String, argument: Pair<String, String>? = null) {
        node.performClick()
        rule.waitForIdle()
        assertEquals(route, nav.currentDestination?.route)
        argument?.let { (name, value) -> assertEquals(value, nav.currentBackStackEntry?.arguments?.getString(name)) }
        rule.runOnIdle { nav.popBackStack() }
    }

    @Test fun homeShowsTheBackendRowsAndEachActionReachesItsRoute() {
        showHome()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Estrenos").fetchSemanticsNodes().isNotEmpty() }
        // Scrolling to the last row and back to index 0 composes every row once and leaves the top
        // actions on screen again.
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Para toda la familia"))
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToIndex(0)
        tapAndCheck(rule.onNodeWithContentDescription("Buscar"), "search")
        tapAndCheck(rule.onNodeWithContentDescription("Mis descargas"), "descargas")
        tapAndCheck(rule.onNodeWithContentDescription("Ajustes"), "settings")
        tapAndCheck(rule.onNodeWithText("Ver ahora"), "movie/{id}", "id" to "m1")
        tapAndCheck(rule.onAllNodesWithText("Ver todo \u203a")[0], "collection/{id}?name={name}", "name" to "Series")
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Todas las colecciones ›"))
        tapAndCheck(rule.onNodeWithText("Todas las colecciones ›"), "collections/{root}?label={label}", "root" to "inicio")
    }

    @Test fun aFailedLoadShowsTheErrorAndRetries() {
        val key = AdUnitIds.apiKey
        // A key other than the configured one makes the response unreadable, which shows the
        // update message. The original key is restored before Reintentar so the retry loads the
        // rows.
        AdUnitIds.apiKey = "AAUIAtANDqtOTPzRFC1OWrPPAwXKESOQNOeeKrhjHt1="
        showHome()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Reintentar").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Respuesta del servidor no válida. Actualiza la app.").assertExists()
        AdUnitIds.apiKey = key
        rule.onNodeWithText("Reintentar").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Estrenos").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun theContentApiSpeaksEncryptedBothWays() = runBlocking {
        val page = StreamingApi.search("faro", 1, 10, null, null, null)
        assertEquals(listOf("El faro", "Avance: El faro"), page.items.map { it.title })
        val query = backend.lastRequest("/contenido/v1/search").query()
        // The recorded query string holds only the d parameter, and its value has no spaces and
        // does not contain the search text.
        assertEquals(setOf("d"), query.keys)
        assertTrue(query.getValue("d").none { it == ' ' } && !query.getValue("d").contains("faro"))
        // A server error arrives as a ContentException carrying both the message and the detail
        // code.
        val error = runCatching { StreamingApi.seriesDetail("no-existe") }.exceptionOrNull() as ContentException
        assertEquals("No existe esa serie", error.message)
        assertEquals("not_found", error.detail)
        AdUnitIds.prefix = ""
        assertEquals("Servicio no disponible por el momento. Intenta más tarde.",
            runCatching { StreamingApi.status() }.exceptionOrNull()?.message)
    }
}
