/*
 * Detail and playback screens for catalog titles. MovieDetailScreen takes its item from the
 * ContentRepository cache. SeriesDetailScreen loads one season page through ContentApi. Both draw
 * DetailHeader and push player routes carrying a content id and an optional series id.
 * VodPlayerScreen plays a completed local download if there is one, otherwise resolves a stream
 * and builds a chain of fallback copies. Resume positions are kept in PositionStore in seconds:
 * the player writes them on exit, and both the player and the header read them. Screens that load
 * data retry by incrementing tryN, which is a key of their LaunchedEffect and so restarts the
 * load.
 */
package app.catalog.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads2.rememberNativos
import app.api.ContentApi
import app.api.ContentException
import app.api.ContentItem
import app.api.ContentRepository
import app.api.PositionStore
import app.api.Season
import app.api.SeriesDetail
import app.digest.ExternalPlayer
import app.digest.Languages
import app.digest.MediaSpec
import app.digest.SubtitleTrack
import app.digest.copy
import app.downloads.DescargaManager.instance as DescargaManager
import app.downloads.audioTracks
import app.downloads.subtitlesDir
import app.downloads.DownloadStatus
import app.downloads.DownloadButton
import app.downloads.DownloadIcon
import app.nav.AppNavigator
import app.nav.Routes
import app.ui.components.BackTopBar
import app.ui.components.Badge
import app.ui.components.EpisodeRow
import app.ui.components.ErrorBox
import app.ui.components.ImmersiveLandscape
import app.ui.components.LateralRow
import app.ui.components.Loading
import app.ui.components.UiState
import app.ui.components.VideoPlayer
import app.ui.components.withFocusHighlight
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun MovieDetailScreen(contentId: String, nav: AppNavigator) {
    // The lookup is synchronous and keyed on contentId, so opening another id repeats it; a null
    // result is shown as the error box below.
    val item = remember(contentId) { ContentRepository.findItem(contentId) }
    val ads = rememberNativos()
    // The top bar shows an empty title while the item is missing. The error branch returns from
    // the Scaffold content before the list is built.
    Scaffold(topBar = { BackTopBar(item?.title ?: "") { nav.back() } }, bottomBar = {}, containerColor = Color.Black) { pad ->
        if (item == null) { ErrorBox("No hay datos de este título. Vuelve a abrirlo desde el catálogo.", modifier = Modifier.padding(pad)); return@Scaffold }
        LazyColumn(Modifier.padding(pad)) {
            // A movie is played with no series id.
            item { DetailHeader(item, isSeries = false, episodeCount = null, adSlot = { ads.SmallNativoCard() }, onPlay = { nav.push(Routes.vodPlayer(item.id, null, item.title)) }) }
            // As with the play route, a movie's download is registered with a null series id.
            item { DownloadButton(item.id, null, item.title, item.poster, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
            item { ads.DetailGoogleNativo() }
            // The related list is remembered per item id, so recompositions reuse it instead of
            // asking the repository again.
            item { val rel = remember(item.id) { ContentRepository.relatedFor(item) }; LateralRow("También puede interesarte", rel) { nav.openItem(it) }; Spacer(Modifier.height(10.dp)) }
        }
    }
}

/**
 * Loads one season page from the network, with retry, and lists its episodes with per-episode play
 * and download controls.
 */
@Composable
fun SeriesDetailScreen(contentId: String, nav: AppNavigator) {
    var state by remember { mutableStateOf<UiState>(UiState.LoadingState) }
    var tryN by remember { mutableIntStateOf(0) }
    // Each run resets to loading before fetching. Only ContentException becomes an error state;
    // other exception types are not caught here.
    LaunchedEffect(contentId, tryN) { state = UiState.LoadingState; state = try { UiState.OkState(ContentApi.seriesDetail(contentId)) } catch (e: ContentException) { UiState.ErrorState(e.message ?: "Error") } }
    val ads = rememberNativos()
    // The cached catalog item supplies a title while loading and images when the detail lacks its
    // own.
    val itemFallback = remember(contentId) { ContentRepository.findItem(contentId) }
    // sd stays null until loading succeeds. The title falls back from the detail's item to the
    // cached item to an empty string.
    val sd = (state as? UiState.OkState)?.value as SeriesDetail?
    val title = sd?.item?.title ?: itemFallback?.title.orEmpty()

    Scaffold(topBar = { BackTopBar(title) { nav.back() } }, bottomBar = {}, containerColor = Color.Black) { pad ->
        when (val st = state) {
            UiState.LoadingState -> Loading(Modifier.padding(pad))
            is UiState.ErrorState -> ErrorBox(st.message, onRetry = { tryN++ }, Modifier.padding(pad))
            is UiState.OkState -> {
                val detail = st.value as SeriesDetail
                // Last-resort placeholder built from contentId and the computed title, with the
                // remaining fields empty, zero or false, so the header can still render.
                val item = detail.item ?: itemFallback ?: ContentItem(contentId, title, "", "", "teleplay", true, null, "", "", "", emptyList(), "", "", 0, false)
                // Sin imagen propia: toma las imágenes del elemento del catálogo
                val view = if (itemFallback != null && item.imageUrl.isBlank()) item.copy(poster = itemFallback.poster, backdrop = itemFallback.backdrop) else item
                // This page is one season (the series' first season has the series' id): the
                // episodes are the page's, and they play with this page's id as their series id.
                val season = detail.seasons.find { it.SeasonId == contentId }
                // If no season id equals contentId, season is null: no chip is selected and
                // tapping any season opens it.
                val eps = detail.episodes
                LazyColumn(Modifier.padding(pad), contentPadding = PaddingValues(bottom = 32.dp)) {
                    // With no episodes onPlay does nothing, and DetailHeader disables the button
                    // because episodeCount is 0. Player titles take the form "series - episode".
                    item { DetailHeader(view, isSeries = true, episodeCount = eps.size, adSlot = { ads.SmallNativoCard() }, onPlay = { eps.firstOrNull()?.let { ep -> nav.push(Routes.episodePlayer(ep.id, contentId, "${view.title} - ${ep.title}")) } }) }
                    // Another season opens that season's page.
                    item { Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) { LateralRow("Temporadas", detail.seasons, selectMode = true, selectedId = season?.SeasonId) { s -> if (s != season) nav.openSeries(s.SeasonId) } } }
                    // The downloaded flag is computed once per episode id by remember and is not
                    // recomputed on later recompositions.
                    items(eps) { ep ->
                        val downloaded = remember(ep.id) { DescargaManager.get(ep.id)?.status == DownloadStatus.COMPLETED }
                        // The weighted box gives the episode row the remaining width, which keeps
                        // the download icon at the row's end.
                        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.weight(1f)) { EpisodeRow(ep, downloaded) { nav.push(Routes.episodePlayer(ep.id, contentId, "${view.title} - ${ep.title}")) } }
                            DownloadIcon(ep.id, contentId, "${view.title} - ${ep.title}", view.poster)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun VodPlayerScreen(contentId: String, seriesId: String?, title: String, nav: AppNavigator) {
    val ctx = LocalContext.current
    // Forces immersive landscape, and system back goes through the navigator like the player's own
    // back action.
    ImmersiveLandscape(true)
    BackHandler(enabled = true) { nav.back() }
    var state by remember { mutableStateOf<UiState>(UiState.LoadingState) }
    var tryN by remember { mutableIntStateOf(0) }

    LaunchedEffect(contentId, tryN) {
        state = UiState.LoadingState
        // 1) Descarga local completada -> reproduce el archivo sin red
        val local = DescargaManager.getCompletedFile(ctx, contentId)
        if (local != null) {
            val d = DescargaManager.get(contentId)
            // Positions are stored in seconds. Anything at or below 30 starts from zero; 95
            // becomes startPositionMs 95000.
            val resume = PositionStore.get(contentId)
            val subDir = DescargaManager.subtitlesDir(ctx)
            val url = Uri.fromFile(local).toString()
            // Solo los subtítulos descargados que siguen en disco
            val subs = (d?.subtitles ?: emptyList()).mapNotNull { s ->
                File(subDir, s.fileName).takeIf { it.exists() }
                    ?.let { SubtitleTrack(Uri.fromFile(it).toString(), s.lang, Languages.displayName(s.lang)) }
            }
            // The local file is always treated as non-HLS, with the audio tracks recorded for the
            // download.
            state = UiState.OkState(MediaSpec(url, isHls = false, subtitles = subs, audioTracks = d?.audioTracks ?: emptyList(), startPositionMs = if (resume > 30L) 1000 * resume else 0L))
            return@LaunchedEffect
        }
        // 2) Streaming + reanudación desde la última posición
        try {
            // Streaming path. The series id is passed through as given, and is null for movies.
            val pb = ContentApi.resolveVod(contentId, seriesId)
            if (pb.tracks.isEmpty()) throw ContentException("El portal no devolvió pistas reproducibles para este título.")
            val resume = PositionStore.get(contentId)
            // The toast shows minutes and zero-padded seconds: resume 125 gives "Continuando desde
            // 2:05".
            if (resume > 30L) { Toast.makeText(ctx, String.format("Continuando desde " + resume / 60 + ":%02d", resume % 60), Toast.LENGTH_SHORT).show() }
            // Los subtítulos que no se puedan descargar se omiten
            val subs = pb.subtitles.mapIndexedNotNull { index, sub ->
                runCatching {
                    // Each subtitle is cached as sub-<id>-<index>.srt. Failures drop that track,
                    // but CancellationException is rethrown so the effect still stops when its
                    // keys change or the screen leaves.
                    val file = File(ctx.cacheDir, "sub-$contentId-$index.srt")
                    file.writeText(ContentApi.fetchSubtitle(contentId, seriesId, index, sub.url))
                    SubtitleTrack(Uri.fromFile(file).toString(), sub.lang, Languages.displayName(sub.lang))
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            }
            // Only the first two copies with a non-blank URL are kept.
            val copies = pb.copies.filter { it.url.isNotBlank() }.take(2)
            if (copies.isEmpty()) throw ContentException("Este título no está disponible para reproducir ahora mismo.")
            val base = MediaSpec("", isHls = false, subtitles = subs, audioTracks = pb.audioTracks, startPositionMs = if (resume > 30L) 1000 * resume else 0L)
            // Cada copia usa la siguiente como respaldo
            val spec = copies.foldRight(null as MediaSpec?) { copy, next -> base.copy(url = copy.url, headers = copy.headers, fallback = next) }!!
            // The external player gets only the first copy's URL and headers. If it opens, this
            // screen is left; if not, playback falls through to the built-in player.
            if (ExternalPlayer.isEnabled(ctx) && ExternalPlayer.open(ctx, title, spec.url, spec.headers)) {
                nav.back()
                return@LaunchedEffect
            }
            state = UiState.OkState(spec)
        }
        catch (e: ContentException) { state = UiState.ErrorState(e.message ?: "Error") }
    }

    // A black full-screen box shows the loader, the error with retry, or the player.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when (val st = state) {
            UiState.LoadingState -> Loading()
            is UiState.ErrorState -> ErrorBox(st.message, onRetry = { tryN++ })
            is UiState.OkState -> {
                val spec = st.value as MediaSpec
                // On exit the position is saved in seconds, or 0 inside the last 60000 ms of a
                // known duration. With duration 3600000, position 3560000 saves 0 and position
                // 1800000 saves 1800.
                VideoPlayer(spec = spec, title = title, modifier = Modifier.fillMaxSize(), onBack = { nav.back() },
                    onExit = { positionMs, durationMs ->
                        // En el último minuto se considera visto y se reinicia la posición
                        PositionStore.save(contentId, if (durationMs > 0L && positionMs > durationMs - 60000) 0L else positionMs / 1000)
                    })
            }
        }
    }
}

/**
 * Shared header for movies and series. It shows a 16:9 image, the title, badges, a play button, an
 * ad slot and metadata lines, hiding blank fields.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DetailHeader(item: ContentItem, isSeries: Boolean, episodeCount: Int?, adSlot: @Composable () -> Unit = {}, onPlay: () -> Unit) {
    Column {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            AsyncImage(model = item.imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The gradient fades the image into the black background below it.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black))))
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(item.title, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            // The kind badge always shows. The others appear only when their field is non-blank,
            // the count is positive or a rating exists.
            FlowRow(Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Badge(if (isSeries) "Serie" else "Película")
                if (item.year.isNotBlank()) Badge(item.year)
                if (item.duration.isNotBlank()) Badge(item.duration)
                if (episodeCount != null && episodeCount > 0) Badge("$episodeCount episodios")
                item.rating?.let { Badge("★ $it", AppColors.Gold) }
            }
            // Read during composition by item id. Only movies above 30 saved seconds show
            // "Continuar".
            val position = PositionStore.get(item.id)
            // Movies are always playable. Series are playable only with a positive episode count.
            val enabled = !isSeries || (episodeCount ?: 0) > 0
            Button(
                onClick = onPlay,
                modifier = Modifier.withFocusHighlight(RoundedCornerShape(4.dp)).fillMaxWidth().height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
            ) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null)
                Text(if (!isSeries && position > 30L) "Continuar" else "Reproducir", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            // The ad slot sits between the play button and the description.
            adSlot()
            if (item.description.isNotBlank()) {
                Text(item.description, modifier = Modifier.padding(top = 14.dp), color = Color(0xFFDDDDDD), fontSize = 15.sp, lineHeight = 22.sp)
            }
            if (item.genres.isNotEmpty()) Meta("Géneros", item.genres.joinToString(", "))
            if (item.director.isNotBlank()) Meta("Dirección", item.director)
            // The cast text is cut to its first 220 characters.
            if (item.cast.isNotBlank()) Meta("Reparto", item.cast.take(220))
        }
    }
}

/**
 * Renders one muted line, formatted as "label: value".
 */
@Composable
private fun Meta(label: String, value: String) {
    Text("$label: $value", modifier = Modifier.padding(top = 6.dp), color = AppColors.TextMuted, fontSize = 13.sp)
}
