/*
 * Runs each catalogue screen inside a NavHost whose other destinations only print their route
 * arguments as text. A tap that navigates is therefore checked by waiting for that text. Each test
 * starts the app backend and the new catalogue configuration. Tests that need a changed catalogue
 * start a second backend from a copied and edited data directory, point the content API at it, and
 * have it stopped after the test. Waits poll the semantics tree for up to ten seconds, because
 * pages load in background work and reach the screen later.
 */
package app.catalog.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.ads.AdFreeTimer
import app.ads.AdUnitIds
import app.ads.ConsentManager
import app.ads.DeviceInfo
import app.api.ContentApi
import app.api.ContentRepository
import app.api.PositionStore
import app.api.PrefStore
import app.nav.AppNavigator
import app.testing.AppRun
import backend.Backend
import com.valnovia.valnovia.Activity.Splash_Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The catalogue screens against the stand-in backend's content API, each in a NavHost with the routes it opens. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1600dp")
class CatalogScreensTest {
    /**
     * Composition effects get Dispatchers.Main as their context, so the loads they launch run on
     * the main thread that the rule idles.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>(effectContext = Dispatchers.Main)
    private lateinit var backend: Backend
    /**
     * The second backend started by contentWith. It stays null unless a test calls contentWith,
     * and stopOther stops it.
     */
    private var other: Backend? = null

    @Before fun contentApi() {
        backend = AppRun.startApp()
        AppRun.newCatalogConfig()
    }

    /**
     * The screen under test is the start destination. The placeholder routes use the app's route
     * patterns so that the calls AppNavigator makes resolve, and collection ids are declared as
     * Int so getInt can read them.
     */
    private fun show(screen: @Composable (AppNavigator) -> Unit) {
        rule.setContent {
            val controller: NavHostController = rememberNavController()
            val nav = AppNavigator(controller, rule.activity)
            NavHost(controller, "screen") {
                composable("screen") { screen(nav) }
                composable("movie/{id}") { Text("película ${it.arguments?.getString("id")}") }
                composable("series/{id}") { Text("serie ${it.arguments?.getString("id")}") }
                composable("collection/{id}?name={name}", listOf(navArgument("id") { type = NavType.IntType })) {
                    Text("colección ${it.arguments?.getInt("id")} ${it.arguments?.getString("name")}")
                }
                composable("player/{id}?series={series}&title={title}") {
                    Text("reproductor ${it.arguments?.getString("id")}|${it.arguments?.getString("series")}|${it.arguments?.getString("title")}")
                }
            }
        }
    }

    /**
     * Polls the merged semantics tree until at least one node matches, and fails after ten
     * seconds.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) = waitFor(hasText(text, substring = true))

    /**
     * Registers the first page of categories 10 and 20 with the repository. The movie detail tests
     * call this before showing m1 and then assert its details without waiting.
     */
    private fun registerMovies() = runBlocking { ContentRepository.registerItems(ContentApi.fetchCategoryPage(10, 1).items + ContentApi.fetchCategoryPage(20, 1).items) }

    // ---- the jobs

    @Test fun collectionGridLoadsPagesOnWhileNearTheEndShowingEachTitleOnceAndOpensOne() {
        show { CollectionScreen(40, "Todo", it) }
        // Casa de agua has to arrive as the grid loads. After that, El faro must appear exactly
        // once in the grid.
        waitFor(hasContentDescription("Casa de agua"))
        rule.onAllNodesWithContentDescription("El faro").assertCountEquals(1)
        rule.onNodeWithText("Todo").assertIsDisplayed()
        rule.onNodeWithContentDescription("Casa de agua").performClick()
        waitForText("serie s1")
    }

    /**
     * The small screen forces the grid to scroll, so coming back from a title must restore the
     * scroll position rather than show the top.
     */
    @Test @Config(qualifiers = "w320dp-h470dp")
    fun backFromATitleFarDownTheGridShowsTheGridWhereTheUserLeftIt() {
        show { CollectionScreen(40, "Todo", it) }
        val grid = rule.onNode(hasScrollToIndexAction())
        // Scrolling is retried until it succeeds, because the target node only exists once enough
        // pages have arrived.
        rule.waitUntil(10_000) { runCatching { grid.performScrollToNode(hasContentDescription("Casa de agua")) }.isSuccess }
        // Scrolled this far, the first title has left the lazy grid's composition.
        rule.onNodeWithContentDescription("El faro").assertDoesNotExist()
        rule.onNodeWithContentDescription("Casa de agua").performClick()
        waitForText("serie s1")
        // Back goes through the activity's OnBackPressedDispatcher on the UI thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasContentDescription("Casa de agua"))
        // The title must be displayed, not merely present, which holds only if the grid returned
        // at the position the user left.
        rule.onNodeWithContentDescription("Casa de agua").assertIsDisplayed()
    }

    @Test fun collectionsListShowsTheRootsCollectionsAndOpensOne() {
        show { CollectionsListScreen("inicio", "Inicio", it) }
        waitForText("Infantil")
        // The header joins the fixed prefix and the root's label with a middle dot.
        rule.onNodeWithText("Colecciones · Inicio").assertIsDisplayed()
        rule.onNodeWithText("Series").performClick()
        // Tapping a collection passes its id and name to the collection route. The Series entry
        // carries id 20.
        waitForText("colección 20 Series")
    }

    @Test fun searchFindsByTitleAndNarrowsByTypeGenreAndYear() {
        show { SearchScreen(it) }
        rule.onNodeWithText("Escribe un título y pulsa buscar.").assertIsDisplayed()
        // The first text field is the title query and its IME action submits it. The field at
        // index 1, used later, takes the year.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("a")
        rule.onAllNodes(hasSetTextAction())[0].performImeAction()
        waitFor(hasContentDescription("Montañas rojas"))
        rule.onNodeWithContentDescription("Casa de agua").assertExists()
        rule.onNodeWithText("Series").performClick()
        waitGone("Montañas rojas")
        rule.onNodeWithContentDescription("Casa de agua").assertExists()
        rule.onNodeWithText("Todo").performClick()
        rule.onNodeWithText("Cualquier género").performClick()
        rule.onNodeWithText("Comedia").performClick()
        waitGone("Casa de agua")
        rule.onNodeWithContentDescription("Risas en el mercado").assertExists()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("2023")
        // Adding the year leaves no match, and the empty-result message quotes the query in
        // typographic quotes.
        waitForText("No se encontró nada para “a”.")
    }

    /**
     * Waits until no node carries the title as content description, so a filter is checked only
     * after its reload has finished.
     */
    private fun waitGone(title: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isEmpty() }

    @Test fun movieDetailShowsItsBadgesAndContinuesFromTheSavedPosition() {
        registerMovies()
        // With 95 seconds saved, Continuar is offered. The player route then gets the id, an empty
        // series argument and the movie's title.
        PositionStore.save("m1", 95)
        show { MovieDetailScreen("m1", it) }
        rule.onNodeWithText("Película").assertExists()
        rule.onNodeWithText("2021").assertExists()
        rule.onNodeWithText("1h 42m").assertExists()
        rule.onNodeWithText("★ 7.8").assertExists()
        rule.onNodeWithText("Dirección: Ana Ruiz").assertExists()
        rule.onNodeWithText("Continuar").performClick()
        waitForText("reproductor m1||El faro")
    }

    @Test fun movieDetailsRelatedSeriesOpensTheSeriesScreen() {
        registerMovies()
        show { MovieDetailScreen("m1", it) }
        // Scrolling the first scrollable to index 2 brings the related row, which lies below the
        // initial view, into composition.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(2)
        rule.onNodeWithContentDescription("Casa de agua").performClick()
        waitForText("serie s1")
    }

    @Test fun seriesDetailListsTheSeasonsEpisodesAndPlaysOneWithTheSeasonAsSeries() {
        // With premium set, each of the two episodes shows its own Descargar button.
        DeviceInfo(rule.activity).setPremium(1)
        show { SeriesDetailScreen("s1", it) }
        waitForText("La crecida")
        rule.onNodeWithText("2 episodios").assertExists()
        rule.onNodeWithText("Temporada 2").assertExists()
        rule.onAllNodesWithContentDescription("Descargar").assertCountEquals(2)
        rule.onNodeWithText("El puente").performClick()
        // The episode plays under its own id, with the series id as the series argument and a
        // title that joins the series and episode names with a dash.
        waitForText("reproductor s1e2|s1|Casa de agua - El puente")
    }

    @Test fun seriesDetailOpensAnotherSeasonsPage() {
        show { SeriesDetailScreen("s1", it) }
        waitForText("Temporada 2")
        rule.onNodeWithText("Temporada 2").performClick()
        // Another season opens the series route with its own id: the series id followed by -t2.
        waitForText("serie s1-t2")
    }

    @Test fun settingsShowsTheServerClearsCachesGrantsTheAdFreeHourAndSwitchesCatalogue() {
        // A rewarded ad id and a consent answer are set before the screen is shown, and the
        // ad-free button below relies on them.
        AdUnitIds.rewardedAdId = "recompensa"
        System.setProperty("ump.answer", "")
        ConsentManager.requestConsent(rule.activity) {}
        show { settingsScreen(it) }
        waitForText("Estado: Conectado")
        rule.onNodeWithText("Más películas, series y anime").assertExists()
        rule.onNodeWithText("Vaciar caché").performClick()
        // Each poll drains the main looper so the toast posted after the cache clear can appear.
        // The backend must then have counted exactly one clear.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Caché vaciada" }
        assertEquals(1, backend.contentCacheClears())
        rule.onNodeWithText("Ver anuncio: 1 hora sin anuncios").performClick()
        // After the reward, the screen shows the remaining time in minutes and AdFreeTimer reports
        // the activity as ad-free.
        waitForText("Sin anuncios por 59 min más.")
        assertTrue(AdFreeTimer.isAdFree(rule.activity))
        // The catalogue switch sits below the visible area, so it is scrolled to first. It starts
        // Splash_Activity with forzarClasica set to true.
        rule.onNodeWithText("Cine… / Música / Series").performScrollTo().performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Splash_Activity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("forzarClasica", false))
    }

    // ---- the rules they rest on

    @Test fun thirtySecondsSavedIsNotYetToContinue() {
        registerMovies()
        // With 30 seconds saved, Reproducir is still shown, so the point at which Continuar
        // appears lies above 30 seconds.
        PositionStore.save("m1", 30)
        show { MovieDetailScreen("m1", it) }
        rule.onNodeWithText("Reproducir").assertExists()
        rule.onNodeWithText("Continuar").assertDoesNotExist()
    }

    @Test fun aFailedCollectionPageIsAskedForAgainFromItsError() {
        // Nothing listens on port 1 of the local host, so the first load fails with the connection
        // message. Restoring the API URL before Reintentar lets the retry succeed.
        PrefStore.INSTANCE.setApiRemote("http://127.0.0.1:1/contenido/")
        show { CollectionScreen(40, "Todo", it) }
        waitForText("No se pudo conectar con el servidor")
        PrefStore.INSTANCE.setApiRemote(AdUnitIds.apiUrl)
        rule.onNodeWithText("Reintentar").performClick()
        waitFor(hasContentDescription("Casa de agua"))
    }

    @Test fun anEmptyCollectionStopsLoading() {
        // Adds column 50 with an empty items array, so the collection has nothing to show.
        contentWith { it.getJSONArray("columns").put(JSONObject().put("columnId", 50).put("name", "Vacía").put("items", JSONArray())) }
        show { CollectionScreen(50, "Vacía", it) }
        // A request reaching the second backend shows the load has started. The indeterminate
        // progress indicator must then disappear, so an empty collection ends loading.
        rule.waitUntil(10_000) { other!!.requests().isNotEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
    }

    @Test fun aTitleFoundTwiceShowsOnce() {
        // The first item of the catalogue's items array is appended again, so the response lists
        // it twice.
        contentWith { it.getJSONArray("items").put(it.getJSONArray("items").getJSONObject(0)) }
        show { SearchScreen(it) }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("faro")
        rule.onAllNodes(hasSetTextAction())[0].performImeAction()
        waitFor(hasContentDescription("El faro"))
        rule.onAllNodesWithContentDescription("El faro").assertCountEquals(1)
    }

    /** The content API pointed at a second backend whose catalogue [change] alters. */
    private fun contentWith(change: (JSONObject) -> Unit) {
        // Every regular file of the default data directory is copied, so the second backend serves
        // the same catalogue except for the edited contenido.json.
        val dir = Files.createTempDirectory("datos")
        Files.list(Paths.get(Backend.DEFAULT_DATA)).filter { Files.isRegularFile(it) }.forEach { Files.copy(it, dir.resolve(it.fileName)) }
        val file = dir.resolve("contenido.json").toFile()
        file.writeText(JSONObject(file.readText()).also(change).toString())
        // Port 0 lets the backend take a free port, which port() reads back for the API URL. The
        // helper must run before show so the first load goes to this backend.
        other = Backend.start(0, dir)
        PrefStore.INSTANCE.setApiRemote("http://127.0.0.1:${other!!.port()}/contenido/")
    }

    @After fun stopOther() {
        // Stops the second backend only if a test started one.
        other?.stop()
    }

    @Test fun aFailedLoadShowsTheErrorAndRetriesIt() {
        // The same unreachable address as in the collection test, here against the collections
        // list.
        PrefStore.INSTANCE.setApiRemote("http://127.0.0.1:1/contenido/")
        show { CollectionsListScreen("inicio", "Inicio", it) }
        waitForText("No se pudo conectar con el servidor")
        PrefStore.INSTANCE.setApiRemote(AdUnitIds.apiUrl)
        rule.onNodeWithText("Reintentar").performClick()
        waitForText("Infantil")
    }
}
