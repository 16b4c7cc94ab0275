// The downloads model and manager under the names the Kotlin callers use (the worker, the detail
// screens), each reaching the one member that holds the value.
package app.downloads

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import v0.Composer

fun DescargaManager.subtitlesDir(context: Context) = getDownloadDir(context)

val Descarga.audioTracks: List<String> get() = audio as List<String>

/** The download button and icon as the Kotlin screens call them. */
@Composable
fun DownloadButton(contentId: String, seriesContentId: String?, titulo: String, poster: String, modifier: Modifier = Modifier) =
    DescargasUiKt.DownloadButton(contentId, seriesContentId, titulo, poster, modifier, Composer.of(currentComposer), 0, 0)

@Composable
fun DownloadIcon(contentId: String, seriesContentId: String?, titulo: String, poster: String) =
    DescargasUiKt.DownloadIcon(contentId, seriesContentId, titulo, poster, Composer.of(currentComposer), 0)
