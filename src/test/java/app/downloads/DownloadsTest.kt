/*
 * Checks downloads end to end against the shared DescargaManager singleton: tests create records
 * through entry (add, then update to a chosen state), act through Compose screens hosted by the
 * rule or by calling DescargaWorker.doWork directly through runWorker, then check the manager's
 * record, files on disk and WorkManager's queue. setUp swaps in a WorkManager whose executors run
 * inline over an in-memory database and grants premium and notification permission; tearDown
 * removes every id in used and drops that WorkManager, so entries don't carry into the next test.
 * Tests that need real media call backendMedia first.
 */
package app.downloads

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads.AdUnitIds
import app.ads.DeviceInfo
import app.testing.AppRun
import app.nav.AppNavigator
import app.api.ContentApi
import app.api.ContentRepository
import app.catalog.ui.MovieDetailScreen
import kotlinx.coroutines.runBlocking
import com.valnovia.valnovia.nueva.descargas.DescargaWorker
import com.valnovia.valnovia.nueva.descargas.copy
import com.valnovia.valnovia.nueva.descargas.update
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Downloads: the button, the list and offline mode through the app's own screens, the worker under
 * WorkManager (run at once, on the test's thread) and the manager's rules.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * Hosts a bare ComponentActivity; each test sets its own content.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * The manager is a singleton, so its entries outlive a test unless removed; used lists the ids
     * to remove.
     */
    private val manager = DescargaManager.instance
    private val used = mutableListOf<String>()

    @Before fun setUp() {
        // Premium must be on, or add creates nothing and the button hides (see
        // withoutPremiumNothingDownloads).
        DeviceInfo(ctx).setPremium(1)
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Runnable::run runs enqueued work and database tasks inside the calling thread, so they
        // finish before the call returns.
        val config = Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build()
        val tasks = WorkManagerTaskExecutor(config.taskExecutor)
        // Replaces the WorkManager singleton so WorkManager.getInstance returns this instance; the
        // final true gives an in-memory test database.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ctx, config, tasks, WorkDatabase.create(ctx, tasks.serialTaskExecutor, config.clock, true)))
    }

    @After fun tearDown() {
        // Removal may post work to the main looper, so idle runs it before the WorkManager goes
        // away.
        used.forEach { manager.remove(ctx, it) }
        idle()
        WorkManagerImpl.setDelegate(null)
    }

    /** The content API pointed at the stand-in backend, as the Firebase data's VersionNueva gives it. */
    private fun backendMedia(): File {
        AppRun.startApp()
        AppRun.newCatalogConfig()
        return File("stubs/backend/data/media/video.ts")
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An entry as add leaves it, then set to the given state. */
    private fun entry(id: String, title: String, state: DownloadStatus, bytes: Long = 0, total: Long = 0, created: Long = 0): Descarga {
        // Recorded before add, so tearDown removes the id even if an assertion fails later.
        used += id
        manager.add(ctx, id, null, title, "")
        // Replaces the whole record with the given state, byte counts and creation value; only the
        // subtitles add set are kept.
        manager.update(ctx, id) { Descarga(id, null, title, "", state, bytes, total, emptyList<String>(), it.subtitles, "", 0, created) }
        idle()
        // The !! fails the test when add refused the entry.
        return manager.get(id)!!
    }

    /**
     * An already-completed future, so the worker's progress and foreground updates return at once.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun runWorker(): ListenableWorker.Result {
        // Built by hand with a run attempt count of 0 on every call, so any retry limit comes from
        // the entry's own attempt count.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Runnable::run, WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // doWork runs on the test thread rather than through WorkManager; idle then delivers what
        // the worker posted.
        return DescargaWorker(ctx, params).doWork().also { idle() }
    }

    // ── Jobs ──

    @Test fun startADownloadFromTheMovieScreen() {
        backendMedia()
        // MovieDetailScreen looks "m1" up among the registered items, so the backend's page is
        // loaded first.
        runBlocking { ContentRepository.registerItems(ContentApi.fetchCategoryPage(10, 1).items) }
        used += "m1"
        rule.setContent { MovieDetailScreen("m1", AppNavigator(rememberNavController(), null)) }
        // The button sits below the fold of a lazy list, so the list is scrolled until it is
        // composed.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Descargar"))
        rule.onNodeWithText("Descargar").performClick()
        rule.waitForIdle()
        assertEquals("El faro", manager.get("m1")!!.title)
        // The click enqueues unique work named "descargas".
        assertTrue(WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("descargas").get().isNotEmpty())
        rule.onNodeWithText("Pausar").assertExists()
        rule.onNodeWithText("Cancelar").assertExists()
    }

    @Test fun pauseThenResume() {
        // Only an entry that is downloading offers Pausar.
        entry("m1", "La película", DownloadStatus.DESCARGANDO, 50, 100)
        rule.setContent { DownloadButton("m1", null, "La película", "") }
        rule.onNodeWithText("Pausar").performClick()
        rule.waitForIdle()
        assertEquals(DownloadStatus.PAUSADA, manager.get("m1")!!.state)
        rule.onNodeWithText("Reanudar").performClick()
        rule.waitForIdle()
        // Requeued behind the first run's retry (the unique chain appends).
        assertEquals(DownloadStatus.EN_COLA, manager.get("m1")!!.state)
        rule.onNodeWithText("Pausar").assertExists()
    }

    @Test fun automaticRetryThenManualRetry() {
        // An empty API address makes the worker's request fail.
        AdUnitIds.apiUrl = ""
        entry("m1", "La película", DownloadStatus.EN_COLA)
        // The first failure asks for a retry and leaves the entry queued.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(DownloadStatus.EN_COLA, manager.get("m1")!!.state)
        // Six failed runs in all leave the entry in ERROR.
        repeat(5) { runWorker() }
        val failed = manager.get("m1")!!
        assertEquals(DownloadStatus.ERROR, failed.state)
        // The error text is passed as the message so a failure shows it.
        assertTrue(failed.error, failed.error.endsWith(". Toca para reintentar."))
        rule.setContent { DownloadButton("m1", null, "La película", "") }
        rule.onNodeWithText("Reintentar descarga").performClick()
        rule.waitForIdle()
        assertEquals(DownloadStatus.EN_COLA, manager.get("m1")!!.state)
    }

    @Test fun cancelDeletesTheEntryAndItsFiles() {
        entry("m1", "La película", DownloadStatus.DESCARGANDO, 50, 100)
        // A subtitle file is listed so cancel must delete it along with the part and ts files.
        manager.update(ctx, "m1") { it.copy(subtitles = listOf(SubtitleTrack("es", "m1-0.srt"))) }
        val files = listOf(manager.getPartFile(ctx, "m1"), manager.getTsFile(ctx, "m1"), File(manager.getDownloadDir(ctx), "m1-0.srt"))
        files.forEach { it.writeText("x") }
        rule.setContent { DownloadButton("m1", null, "La película", "") }
        rule.onNodeWithText("Cancelar").performClick()
        // Cancel takes two taps: the button, then the confirmation.
        rule.onNodeWithText("Cancelar descarga").performClick()
        rule.waitForIdle()
        assertNull(manager.get("m1"))
        files.forEach { assertFalse(it.name, it.exists()) }
        rule.onNodeWithText("Descargar").assertExists()
    }

    @Test fun theListShowsEveryDownloadWithItsStateAndProgress() {
        // 5 shl 20 is 5 MiB, shown as "5 MB"; 300 of 600 shows 50% and 150 of 600 shows 25%.
        entry("a", "Primera", DownloadStatus.COMPLETA, 5 shl 20, 5 shl 20, created = 1)
        entry("b", "Segunda", DownloadStatus.PAUSADA, 300L shl 20, 600L shl 20, created = 2)
        entry("c", "Tercera", DownloadStatus.DESCARGANDO, 150L shl 20, 600L shl 20, created = 3)
        rule.setContent { DescargasUiKt.DownloadsScreen(AppNavigator(rememberNavController(), null), false, v0.Composer.of(androidx.compose.runtime.currentComposer), 0, 0) }
        rule.onNodeWithText("Mis descargas").assertExists()
        rule.onNodeWithText("Descargada · 5 MB").assertExists()
        rule.onNodeWithText("En pausa 50% · 300 MB de 600 MB").assertExists()
        rule.onNodeWithText("Descargando 25% · 150 MB de 600 MB").assertExists()
    }

    @Test fun offlineModeListsFinishedDownloadsAndBackLeaves() {
        entry("a", "Primera", DownloadStatus.COMPLETA, 5 shl 20, 5 shl 20)
        entry("b", "Segunda", DownloadStatus.PAUSADA, 1, 2)
        // With offline on, only COMPLETA entries are listed, so "Segunda" (PAUSADA) is absent.
        rule.setContent { DescargasUiKt.DownloadsScreen(AppNavigator(rememberNavController(), null), true, v0.Composer.of(androidx.compose.runtime.currentComposer), 0, 0) }
        rule.onNodeWithText("Modo offline").assertExists()
        rule.onNodeWithText("Sin conexión a internet. Puedes ver tus películas y capítulos descargados.").assertExists()
        rule.onNodeWithText("Primera").assertExists()
        rule.onNodeWithText("Segunda").assertDoesNotExist()
        rule.onNodeWithContentDescription("Volver").performClick()
        // With nothing behind it in navigation, back finishes the activity.
        assertTrue(rule.activity.isFinishing)
    }

    @Test fun aFinishedDownloadOpensThePlayer() {
        entry("a", "Primera", DownloadStatus.COMPLETA, 5, 5)
        rule.setContent {
            val controller = rememberNavController()
            val nav = AppNavigator(controller, null)
            NavHost(controller, "descargas") {
                composable("descargas") { DescargasUiKt.DownloadsScreen(nav, false, v0.Composer.of(androidx.compose.runtime.currentComposer), 0, 0) }
                // The route's id and title arguments are echoed so the assertion can see what the
                // list passed.
                composable("player/{id}?series={series}&title={title}") { Text("Reproduciendo " + it.arguments?.getString("id") + " " + it.arguments?.getString("title")) }
            }
        }
        rule.onNodeWithText("Primera").performClick()
        // Tapping a finished entry navigates with the entry's id "a" and title "Primera".
        rule.onNodeWithText("Reproduciendo a Primera").assertExists()
    }

    @Test fun aDownloadCompletesFromTheBackendWithItsSubtitles() {
        val media = backendMedia()
        entry("m1", "La película", DownloadStatus.EN_COLA)
        // The worker succeeds only when the backend's file and subtitles arrive.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val done = manager.get("m1")!!
        assertEquals(DownloadStatus.COMPLETA, done.state)
        // Byte-for-byte equality with the served file.
        assertTrue(manager.getTsFile(ctx, "m1").readBytes().contentEquals(media.readBytes()))
        assertEquals(listOf(SubtitleTrack("es", "m1-0.srt")), done.subtitles)
        assertTrue(File(manager.getDownloadDir(ctx), "m1-0.srt").readText().isNotBlank())
        // A finished entry's completed file is its ts file.
        assertEquals(manager.getTsFile(ctx, "m1"), manager.getCompletedFile(ctx, "m1"))
        // the run's progress notification goes when it ends
        assertTrue(shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    // ── Rules ──

    @Test fun aPartialFileResumesWithARange() {
        val media = backendMedia().readBytes()
        entry("m1", "La película", DownloadStatus.EN_COLA)
        // The first half is on disk; a wrong second half would show the server resent it from 0.
        manager.getPartFile(ctx, "m1").writeBytes(media.copyOf(media.size / 2))
        runWorker()
        assertTrue(manager.getTsFile(ctx, "m1").readBytes().contentEquals(media))
        // The part file is gone once the ts file is complete.
        assertFalse(manager.getPartFile(ctx, "m1").exists())
    }

    @Test fun pauseOnlyStopsActiveEntriesAndResumeClearsTheAttempts() {
        entry("m1", "La película", DownloadStatus.COMPLETA, 5, 5)
        // Pausing a COMPLETA entry changes nothing.
        manager.pause(ctx, "m1")
        assertEquals(DownloadStatus.COMPLETA, manager.get("m1")!!.state)
        manager.update(ctx, "m1") { it.copy(state = DownloadStatus.ERROR, error = "x", attempts = 6) }
        // Resuming an ERROR entry with 6 attempts requeues it and resets attempts to 0.
        manager.resume(ctx, "m1")
        assertEquals(DownloadStatus.EN_COLA, manager.get("m1")!!.state)
        assertEquals(0, manager.get("m1")!!.attempts)
        // A second add for an existing id keeps the first record, so the title stays.
        manager.add(ctx, "m1", null, "Otra", "")
        assertEquals("La película", manager.get("m1")!!.title)
    }

    @Test fun withoutPremiumNothingDownloads() {
        DeviceInfo(ctx).setPremium(0)
        rule.setContent { DownloadButton("m1", null, "La película", "") }
        rule.onNodeWithText("Descargar").assertDoesNotExist()
        // Without premium, add creates no entry, so there is nothing to clean up.
        manager.add(ctx, "m1", null, "La película", "")
        assertNull(manager.get("m1"))
    }
}
