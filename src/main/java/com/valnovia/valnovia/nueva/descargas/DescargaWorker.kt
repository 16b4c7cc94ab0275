/*
 * Runs as a WorkManager job that downloads, one after another, the entries
 * DescargaManager.firstActive returns, until none is left or the work is stopped. For each entry,
 * downloadItem resolves the stream copies through StreamingApi and saves the subtitle and audio
 * info. It then streams the video with OkHttp into a part file, resuming with an HTTP Range
 * header, and renames the part file to the final file when it is complete. Each outcome is written
 * back to the entry through DescargaManager.update and returned as a DownloadResult, which tells
 * doWork whether to go on or ask WorkManager to retry. cancelled() and retry() read the same
 * stored entry, so a pause or removal made elsewhere stops the transfer.
 */
package com.valnovia.valnovia.nueva.descargas

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.AdUnitIds
import app.ads.StartupConfig
import app.api.ContentException
import app.api.StreamingApi
import core.AppSetup
import app.downloads.Descarga
import app.downloads.DescargaManager.instance as DescargaManager
import app.downloads.DownloadStatus
import app.downloads.SubtitleTrack
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Number of failed attempts in a row that turns a queued retry into a permanent ERROR; see
 * retry().
 */
private const val MAX_RETRIES = 6

// Espacio libre que se deja en el teléfono además del archivo (200 MB).
private const val STORAGE_MARGIN_BYTES = 209_715_200L

/**
 * Must match between createChannel and buildProgressNotification, or the notification has no
 * channel on API 26 and later.
 */
private const val DESCARGAS_CHANNEL_ID = "descargas"

/**
 * One shared progress notification for all downloads; doWork cancels it whenever the run ends.
 */
private const val DESCARGAS_NOTIFICATION_ID = 4721

class DescargaWorker(
    appContext: Context,
    params: WorkerParameters,
) : Worker(appContext, params) {

    /**
     * Derived from the shared API client with newBuilder, so it keeps that client's settings and
     * raises the read timeout to 60 seconds for long video bodies.
     */
    private val client = StreamingApi.httpClient()
        .newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val nm = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun doWork(): Result {
        val ctx = applicationContext
        // When the key is blank, the version config is loaded before setup and the manager load
        // that follow.
        if (AdUnitIds.apiKeyVersionNueva.isBlank()) {
            StartupConfig.loadVersionConfig(ctx)
        }
        AppSetup.initialize(ctx)
        DescargaManager.load(ctx)
        createChannel()

        // The progress notification goes whichever way the run ends; the next run shows it again.
        try {
            // isStopped becomes true when WorkManager cancels or stops the work; the loop then
            // ends with retry so the queue resumes later.
            while (!isStopped) {
                val item = DescargaManager.firstActive() ?: return Result.success()

                // When hasStorage reports false, the entry is removed instead of downloaded, and
                // the loop moves on to the next one.
                if (!DescargaManager.hasStorage(ctx)) {
                    DescargaManager.remove(ctx, item.contentId)
                    continue
                }

                // LISTA, ERROR and CANCELADA go on to the next entry; a network failure or a stop
                // ends the whole run with retry.
                when (downloadItem(item)) {
                    DownloadResult.RED,
                    DownloadResult.DETENIDO -> return Result.retry()
                    else -> Unit
                }
            }
            return Result.retry()
        } finally {
            nm.cancel(DESCARGAS_NOTIFICATION_ID)
        }
    }

    /**
     * Returns as soon as an outcome is known. Each return path has already written its state
     * (COMPLETA, ERROR, EN_COLA) or left the entry as the user set it.
     */
    private fun downloadItem(descarga: Descarga): DownloadResult {
        val ctx = applicationContext
        val contentId = descarga.contentId

        showProgress(descarga.title, descarga.percent)
        DescargaManager.update(ctx, contentId) {
            if (it.isInProgress) it.copy(state = DownloadStatus.DESCARGANDO, error = "") else it
        }

        // True when the entry was removed or paused elsewhere; checked before the network work and
        // before every read.
        fun cancelled(): Boolean {
            val current = DescargaManager.get(contentId)
            return current == null || current.state == DownloadStatus.PAUSADA
        }
        if (cancelled()) return DownloadResult.CANCELADA

        // Resuelve las copias de video via backend.
        val resolution = try {
            runBlocking {
                StreamingApi.fetchStreams(contentId, descarga.seriesContentId)
            }
        } catch (error: ContentException) {
            // A backend failure counts as a network attempt, not a permanent error.
            return retry(descarga, error.message ?: "El servidor no respondió")
        }

        // The first copy with a non-blank URL is used; with none, the title fails at once without
        // retries.
        val copy = resolution.copies.firstOrNull { it.url.isNotBlank() }
            ?: return fail(contentId, "Este título no está disponible para descargar.")

        // Guarda los subtítulos junto a la descarga.
        if (descarga.subtitles.isEmpty() && resolution.subtitles.isNotEmpty()) {
            val tracks = mutableListOf<SubtitleTrack>()
            resolution.subtitles.forEachIndexed { index, track ->
                runCatching {
                    val fileName = "$contentId-$index.srt"
                    File(DescargaManager.getDownloadDir(ctx), fileName).writeText(
                        runBlocking {
                            StreamingApi.fetchSubtitle(contentId, descarga.seriesContentId, index, track.url)
                        },
                    )
                    tracks += SubtitleTrack(track.language, fileName)
                }
            }
            DescargaManager.update(ctx, contentId) { it.copy(subtitles = tracks) }
        }

        // Guarda las pistas de audio.
        DescargaManager.update(ctx, contentId) { it.copy(audio = resolution.audio) }

        val partFile = DescargaManager.getPartFile(ctx, contentId)
        // The size of an existing part file is the resume offset: 1000 bytes present gives the
        // header "bytes=1000-".
        var downloaded = if (partFile.exists()) partFile.length() else 0L

        val request = Request.Builder()
            .url(copy.url)
            .apply {
                copy.headers.forEach { (name, value) -> header(name, value) }
                // Reanuda desde donde se quedó si el servidor lo permite.
                if (downloaded > 0) header("Range", "bytes=$downloaded-")
            }
            .build()

        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            return retry(descarga, "Se perdió la conexión")
        }

        try {
            response.use { resp ->
                when {
                    // El archivo ya estaba completo; no hay nada más que bajar.
                    resp.code == 416 && downloaded > 0L -> return finishDownload(contentId, partFile)

                    !resp.isSuccessful ->
                        return retry(
                            descarga,
                            when (resp.code) {
                                in 400..499 -> "El servidor del video respondió ${resp.code}"
                                else -> "El servidor del video no respondió (${resp.code})"
                            },
                        )

                    else -> {
                        val body = resp.body
                            ?: return retry(descarga, "Respuesta vacía")

                        // Si el servidor ignoró el Range, empieza desde cero.
                        val append = resp.code == 206 && downloaded > 0L
                        if (!append) downloaded = 0L
                        // With a resumed 206, Content-Length covers only the rest: 1000 bytes
                        // present plus 5000 sent gives total 6000. An unknown length gives 0,
                        // which turns off the space check and the final length check.
                        val total = if (body.contentLength() > 0) body.contentLength() + downloaded else 0L
                        val remaining = if (total > 0) total - downloaded else 0L
                        // Requires the remaining bytes plus the 200 MB margin, e.g. 1 GB left
                        // needs at least 1.2 GB of usable space.
                        if (remaining > 0 &&
                            DescargaManager.getDownloadDir(ctx).usableSpace < remaining + STORAGE_MARGIN_BYTES
                        ) {
                            return fail(contentId, "No hay espacio suficiente en el teléfono.")
                        }

                        // Records the reset or resumed byte count before writing, so the stored
                        // progress matches the file when the file was restarted from zero.
                        DescargaManager.update(ctx, contentId) { current ->
                            current.copy(downloadedBytes = downloaded, totalBytes = total)
                        }

                        var lastUiUpdate = 0L
                        // lastUiUpdate starts at 0, so the first chunk normally updates at once.
                        // lastNotification starts now, so the first persisted write waits 10
                        // seconds.
                        var lastNotification = SystemClock.elapsedRealtime()

                        FileOutputStream(partFile, append).use { output ->
                            body.byteStream().use { input ->
                                val buffer = ByteArray(64 * 1024)
                                while (true) {
                                    // Checked before each 64 KiB read, so a pause or stop takes
                                    // effect after at most one more read.
                                    if (cancelled()) return DownloadResult.CANCELADA
                                    if (isStopped) return DownloadResult.DETENIDO

                                    val read = input.read(buffer)
                                    if (read < 0) break

                                    output.write(buffer, 0, read)
                                    downloaded += read

                                    val now = SystemClock.elapsedRealtime()
                                    // In-memory state and the notification are refreshed at most
                                    // once a second; persist is true only once every 10 seconds.
                                    if (now - lastUiUpdate < 1_000L) continue
                                    lastUiUpdate = now

                                    // Copies the var so the update lambda sees this value and not
                                    // a later one. Resetting attempts means only failures with no
                                    // progress between them reach MAX_RETRIES.
                                    val downloadedNow = downloaded
                                    val showNotification =
                                        now - lastNotification >= 10_000L
                                    if (showNotification) lastNotification = now
                                    DescargaManager.update(ctx, contentId, persist = showNotification) {
                                        it.copy(downloadedBytes = downloadedNow, attempts = 0)
                                    }
                                    // 3000 of 6000 bytes gives 50; an unknown total shows 0 and an
                                    // indeterminate bar.
                                    val percent = if (total > 0) (downloadedNow * 100 / total).toInt() else 0
                                    showProgress(descarga.title, percent)
                                }
                            }
                        }

                        // The stream ended early; the part file is kept, so the next attempt
                        // resumes from its length.
                        if (total > 0L && downloaded < total) {
                            return retry(descarga, "La descarga se interrumpió")
                        }
                    }
                }
                return finishDownload(contentId, partFile)
            }
        } catch (e: IOException) {
            return retry(descarga, "Se perdió la conexión")
        }
    }

    /** Deja el archivo final y marca la descarga como completa. */
    private fun finishDownload(contentId: String, partFile: File): DownloadResult {
        val ctx = applicationContext
        val tsFile = DescargaManager.getTsFile(ctx, contentId)
        // Removes any earlier final file first so it does not block the rename.
        tsFile.delete()
        if (!partFile.renameTo(tsFile)) {
            return fail(contentId, "No se pudo guardar el archivo")
        }
        // Sizes are taken from the renamed file, not from the counted bytes.
        DescargaManager.update(ctx, contentId) {
            it.copy(
                state = DownloadStatus.COMPLETA,
                downloadedBytes = tsFile.length(),
                totalBytes = tsFile.length(),
                error = "",
            )
        }
        return DownloadResult.LISTA
    }

    private fun fail(contentId: String, message: String): DownloadResult {
        DescargaManager.update(applicationContext, contentId) {
            // Resets attempts so a manual retry starts a fresh count.
            it.copy(state = DownloadStatus.ERROR, error = message, attempts = 0)
        }
        return DownloadResult.ERROR
    }

    /** Error de red o del servidor: vuelve a poner la descarga en cola o la marca como fallida. */
    private fun retry(descarga: Descarga, message: String): DownloadResult {
        val contentId = descarga.contentId
        val current = DescargaManager.get(contentId)
        // A pause or removal is respected here, so a failure does not put the entry back to
        // EN_COLA.
        if (current == null || current.state == DownloadStatus.PAUSADA) {
            return DownloadResult.CANCELADA
        }
        val attempts = (DescargaManager.get(contentId)?.attempts ?: descarga.attempts) + 1
        // With 5 stored attempts this one makes 6, which reaches the limit and ends in ERROR.
        if (attempts >= MAX_RETRIES) {
            return fail(contentId, "$message. Toca para reintentar.")
        }
        DescargaManager.update(applicationContext, contentId) {
            it.copy(
                state = DownloadStatus.EN_COLA,
                error = "$message, reintentando…",
                attempts = attempts,
            )
        }
        return DownloadResult.RED
    }

    private fun createChannel() {
        // Notification channels exist only from API 26; before that the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(
                NotificationChannel(
                    DESCARGAS_CHANNEL_ID,
                    "Descargas",
                    NotificationManager.IMPORTANCE_LOW,
                ),
            )
        }
    }

    private fun showProgress(title: String, percent: Int) {
        // Any exception from notify is swallowed, so a notification failure never ends a download.
        runCatching {
            nm.notify(DESCARGAS_NOTIFICATION_ID, buildProgressNotification(title, percent))
        }
    }

    private fun buildProgressNotification(title: String, percent: Int): Notification {
        return NotificationCompat.Builder(applicationContext, DESCARGAS_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Descargando $title")
            .setContentText("$percent%")
            .setProgress(100, percent, percent == 0)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()
    }

    /**
     * doWork ends the run with retry for RED and DETENIDO and moves to the next entry for the
     * rest.
     */
    private enum class DownloadResult {
        LISTA,
        ERROR,
        RED,
        CANCELADA,
        DETENIDO,
    }
}
