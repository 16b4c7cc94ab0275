/*
 * Robolectric and Compose tests of switching between the classic main screen and the new catalogue
 * screen, of which screen the splash opens, and of the splash's offline start. switchFromClassic()
 * drives the classic drawer and returns the intent it started; ActivityScenario then launches that
 * intent while the empty compose rule reaches the Compose content. CambiarModo holds the stored
 * catalogue choice that shouldRedirect reads, so tests that set it check both the stored choice
 * and the "forzarClasica" extra.
 */
package com.valnovia.valnovia.nueva

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.ads.AdUnitIds
import app.ads.DeviceInfo
import app.api.ContentRepository
import app.downloads.DescargaManager
import app.downloads.DownloadStatus
import com.valnovia.valnovia.nueva.descargas.copy
import com.valnovia.valnovia.nueva.descargas.update
import app.model.Category
import app.modes.CambiarModo
import app.testing.AppRun
import com.uiplayer.max.R
import com.valnovia.valnovia.Activity.PremiumRequiredActivity
import com.valnovia.valnovia.Activity.Splash_Activity
import com.valnovia.valnovia.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N1, N2 and N9: the way into the new catalogue and back, its start and its offline start. */
@RunWith(RobolectricTestRunner::class)
class NewCatalogTest {
    /**
     * The rule creates no activity of its own; the tests launch PatoTvActivity through
     * ActivityScenario and the rule only queries and clicks its nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var user: DeviceInfo
    private lateinit var backend: backend.Backend

    @Before fun setUp() {
        backend = AppRun.startApp()
        user = AppRun.signIn(backend, "1001")
        AdUnitIds.selectedCategoryId = -1
        // Empties ContentRepository at the start of each test.
        ContentRepository.clear()
    }

    /** The classic main screen's drawer entry "Cambiar catálogo", and what it starts. */
    private fun switchFromClassic(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<ListView>(R.id.menu_list)
        // Waits up to 15 s for the drawer adapter to exist and hold more than three entries before
        // reading its labels.
        assertTrue(AppRun.waitFor({ list.adapter != null && list.adapter.count > 3 }, 15_000))
        while (AppRun.nextStarted() != null) { /* the notification permission request */ }
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Category).categoryName }
        val position = names.indexOf("Cambiar catálogo")
        list.performItemClick(null, position, position.toLong())
        return AppRun.nextStarted()
    }

    /**
     * Polls up to 10 s until at least one node shows the text.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Leaving the new catalogue starts the splash with forzarClasica set, and afterwards a plain
     * splash no longer redirects, so leaving also undid the stored choice.
     */
    @Test fun theSwitchOpensTheNewCatalogueItsHomeAndLeadsBack() {
        AppRun.newCatalogConfig()
        val intent = switchFromClassic()
        assertEquals(PatoTvActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<PatoTvActivity>(intent).use {
            waitForText("Estrenos")
            rule.onNodeWithContentDescription("Cambiar catálogo").performClick()
            val back = AppRun.nextStarted()
            assertEquals(Splash_Activity::class.java.name, back.component!!.className)
            assertTrue(back.getBooleanExtra("forzarClasica", false))
        }
        assertFalse(CambiarModo.shouldRedirect(Robolectric.buildActivity(Splash_Activity::class.java).get()))
    }

    /**
     * A stored choice of the new catalogue makes the splash redirect, and the forzarClasica extra
     * overrides it.
     */
    @Test fun aChosenNewCatalogueIsWhereSplashGoes() {
        AppRun.newCatalogConfig()
        CambiarModo.setNewChosen(AppRun.application(), true)
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).get()
        assertTrue(CambiarModo.shouldRedirect(splash))
        val forced = Robolectric.buildActivity(Splash_Activity::class.java,
            Intent(AppRun.application(), Splash_Activity::class.java).putExtra("forzarClasica", true)).get()
        assertFalse(CambiarModo.shouldRedirect(forced))
    }

    @Test fun premiumOnlyKeepsFreeUsersInTheClassicCatalogue() {
        // With the premium-only setting, a free user is sent to PremiumRequiredActivity; after the
        // user is made premium both on the backend and locally, the same switch opens the new
        // catalogue.
        AppRun.newCatalogConfig(true)
        assertEquals(PremiumRequiredActivity::class.java.name, switchFromClassic().component!!.className)
        backend.setPremium("1001", 1)
        user.setPremium(1)
        assertEquals(PatoTvActivity::class.java.name, switchFromClassic().component!!.className)
    }

    @Test fun withNoNetworkAndAFinishedDownloadSplashOpensTheOfflineMode() {
        AppRun.newCatalogConfig()
        CambiarModo.setNewChosen(AppRun.application(), true)
        user.setPremium(1)
        val ctx = AppRun.application()
        val downloads = DescargaManager.instance
        // Registers download "m1", marks it complete and writes its .ts file, so there is a
        // finished download to show offline.
        downloads.add(ctx, "m1", null, "El faro", "")
        downloads.update(ctx, "m1") { it.copy(state = DownloadStatus.COMPLETA) }
        downloads.getTsFile(ctx, "m1").writeText("x")
        Robolectric.buildActivity(Splash_Activity::class.java).setup()
        // With a network, the splash starts without the offline extra.
        assertFalse(AppRun.nextStarted().hasExtra("modoOffline"))
        // A null active network makes the next splash start the new catalogue with modoOffline
        // set, where the offline banner and the download's title appear.
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(Splash_Activity::class.java).setup()
        val intent = AppRun.nextStarted()
        assertTrue(intent.getBooleanExtra("modoOffline", false))
        ActivityScenario.launch<PatoTvActivity>(intent).use { waitForText("Modo offline"); waitForText("El faro") }
        downloads.remove(ctx, "m1")
    }
}
