// The downloads model and manager under the names and named arguments the worker uses, each
// reaching the one member that holds the value.
package com.valnovia.valnovia.nueva.descargas

import android.content.Context
import app.downloads.Descarga
import app.downloads.DescargaManager
import app.downloads.DownloadStatus
import app.downloads.SubtitleTrack

/** Descarga.copy with the named fields the worker sets. */
@Suppress("UNCHECKED_CAST")
fun Descarga.copy(
    state: DownloadStatus = this.state, downloadedBytes: Long = bytes, totalBytes: Long = total, error: String = this.error,
    attempts: Int = this.attempts, subtitles: List<SubtitleTrack> = this.subtitles as List<SubtitleTrack>,
    audio: List<String> = this.audio as List<String>,
): Descarga = copy(contentId, seriesContentId, title, poster, state, downloadedBytes, totalBytes, audio, subtitles, error, attempts, created)

/** DescargaManager.update with its save flag named persist, true unless given. */
fun DescargaManager.update(context: Context, contentId: String, persist: Boolean = true, cambio: (Descarga) -> Descarga) =
    update(context, contentId, persist, object : ug.Function1<Descarga, Descarga> {
        override fun invoke(p1: Any?): Any? = cambio(p1 as Descarga)
    })

fun DescargaManager.firstActive(): Descarga? = getFirstActive()
