/*
 * Builds three Compose screens that read catalog content through ContentApi: a paged grid for one
 * collection, a list of the collections under a root, and a search with type, genre and year
 * filters. Each screen keeps its loading, data and error state in Compose state and fetches inside
 * LaunchedEffect or a coroutine scope. Each one passes fetched items to
 * ContentRepository.registerItems before showing them. All three put a banner ad in the bottom
 * bar, and both grids open with a full-width native ad cell. Search also asks InterstitialManager
 * for an interstitial once on entry. Grid items are keyed by contentId, so each list is
 * de-duplicated before it reaches a grid.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ads.AdUnitIds
import app.ads2.BannerAd
import app.ads2.InterstitialManager
import app.ads2.NativeAdSlot
import app.ads2.rememberNativeAdLoader
import app.api.Category
import app.api.ContentApi
import app.api.ContentException
import app.api.ContentItem
import app.api.ContentRepository
import app.nav.AppNavigator
import app.ui.components.BackTopBar
import app.ui.components.CollectionRowCard
import app.ui.components.ContentTile
import app.ui.components.ErrorBox
import app.ui.components.Loading
import app.ui.components.LoadState as UiState
import app.ui.components.findActivity
import app.ui.components.focusHighlight
import app.ui.theme.Accent
import app.ui.theme.TextSecondary
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Shows one collection as a grid that grows page by page: fetchNext appends the next page, and two
 * effects call it, one for the first page and one as the user scrolls near the end. Page numbers
 * come from the server's answer, so page is the last page received and pages is the count the
 * server reported.
 */
@Composable
fun CollectionScreen(
    collectionId: Int,
    name: String,
    nav: AppNavigator
) {
    // Survives recomposition but not a saved-state restore, unlike page; after a restore items
    // starts empty, which is why the first-load effect sets page back to 0.
    val items = remember { mutableStateListOf<ContentItem>() }
    var page by rememberSaveable { mutableIntStateOf(0) }
    var pages by remember { mutableIntStateOf(1) }
    var total by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Whether a page has come since this screen was composed: page alone can't tell, as it may
    // come back from saved state before the first load sets it to 0.
    var answered by remember { mutableStateOf(false) }

    val listState = rememberLazyGridState()

    suspend fun fetchNext() {
        // && binds tighter than ||, so this returns while a request runs, or once the last
        // reported page has arrived; page 0 always passes. Example: after page 3 of 3, 3 >= 3 && 3
        // > 0 stops further calls.
        if (loading || page >= pages && page > 0) return
        loading = true
        error = null
        try {
            val p = ContentApi.fetchCategoryPage(collectionId, page + 1)
            // known.add returns false for an id already seen, so the filter drops items already in
            // the list and repeats within the same page, keeping the first copy; the grid keys
            // depend on this.
            val known = HashSet(items.map { it.contentId })
            val fresh = p.items.filter { known.add(it.contentId) }
            items.addAll(fresh)
            // The whole page is registered, duplicates included, not only the fresh items.
            app.api.ContentRepository.registerItems(p.items)
            // The counters change only on success; a failure leaves page where it was, so a retry
            // asks for the same page again.
            page = p.page; pages = p.pages; total = p.total
            answered = true
        } catch (e: ContentException) {
            // Only ContentException is caught; other exceptions leave this coroutine, though
            // finally still clears loading.
            error = e.message
        } finally {
            loading = false
        }
    }

    // Loads the first page on entry only when no items are held; page is reset because a saved
    // value may come back while items starts empty.
    LaunchedEffect(collectionId) {
        if (items.isEmpty()) {
            page = 0
            fetchNext()
        }
    }

    // Paginación: pedir la siguiente página cuando el usuario llega cerca del final.
    val nearEnd by remember {
        derivedStateOf {
            // The index also counts the native ad cell at index 0, and falls back to 0 when
            // nothing is laid out, so an empty list counts as near the end. Example: with 40 items
            // and a last visible index of 28, 28 >= 40 - 12, so the next page is requested.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= items.size - 12
        }
    }
    LaunchedEffect(listState) {
        // Fires when nearEnd turns true and again after each page that leaves it true, not on every
        // scroll frame while it stays true.
        snapshotFlow { nearEnd to page }.distinctUntilChanged().filter { it.first }.collect {
            // The loading check skips the call while the first-load effect or a retry is still
            // fetching; fetchNext checks it again.
            if (!loading) fetchNext()
        }
    }

    val adLoader = rememberNativeAdLoader()
    // A failed page is asked for again from its error's retry: near-end fires only on a change.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = { BackTopBar(name, { nav.back() }) },
        bottomBar = { BannerAd() },
        containerColor = Color.Transparent
    ) { pad ->
        if (items.isEmpty() && error != null) {
            // A full-screen error appears only while nothing has loaded; once items exist, errors
            // show as a row under the grid instead.
            ErrorBox(error!!, onRetry = { scope.launch { fetchNext() } }, modifier = Modifier.padding(pad))
        } else if (items.isEmpty() && (loading || !answered)) {
            // Because of answered, this also covers the first frame, before the effect has set
            // loading; a successful empty answer falls through to a grid holding only the ad cell.
            Loading(modifier = Modifier.padding(pad))
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(108.dp),
                modifier = Modifier.padding(pad),
                state = listState,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The ad cell spans the full row and shifts every item index by one.
                item(span = { GridItemSpan(maxLineSpan) }) { NativeAdSlot(adLoader) }

                items(items, key = { it.contentId }) { item ->
                    ContentTile(item, nav, isParentCode = false, isLocked = false)
                }

                // This is reached only when items are present, so the spinner row marks a further
                // page loading at the end of the grid.
                if (loading) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(80.dp),
                            contentAlignment = Alignment.Center
                        ) { CircularProgressIndicator(strokeWidth = 3.dp) }
                    }
                }
                if (error != null) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        // The fallback text is used only if error has turned null by the time this
                        // item composes.
                        ErrorBox(error ?: "Error al cargar más.", onRetry = { scope.launch { fetchNext() } })
                    }
                }
            }
        }
    }
}

/** Lista de colecciones de un root. */
@Composable
fun CollectionsListScreen(root: String, label: String, nav: AppNavigator) {
    // Starts in Loading; the effect replaces it with Data or Error once fetchCategories returns.
    var state by remember { mutableStateOf<UiState<List<Category>>>(UiState.Loading) }
    // Retry bumps this value; because it is a key of the effect below, each change cancels and
    // reruns the fetch.
    val token = remember { mutableIntStateOf(0) }
    // State isn't set back to Loading before a rerun, so the previous error stays on screen until
    // the new attempt finishes.
    LaunchedEffect(root, token.intValue) {
        state = try {
            val cats = ContentApi.fetchCategories(root)
            // Every category's items are registered, even though this screen shows only the
            // category names.
            cats.forEach { c -> app.api.ContentRepository.registerItems(c.items) }
            UiState.Data(cats)
        } catch (e: ContentException) {
            UiState.Error(e.message ?: "Error")
        }
    }

    Scaffold(
        topBar = { BackTopBar("Colecciones · $label", { nav.back() }) },
        bottomBar = { BannerAd() },
        containerColor = Color.Transparent
    ) { pad ->
        when (val s = state) {
            is UiState.Loading -> Loading(modifier = Modifier.padding(pad))
            is UiState.Error -> ErrorBox(s.message, modifier = Modifier.padding(pad), onRetry = { token.intValue += 1 })
            is UiState.Data -> {
                val cats = s.value
                LazyColumn(
                    modifier = Modifier.padding(pad),
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    // Category ids must be unique, because LazyColumn rejects duplicate keys.
                    items(cats, key = { it.categoryId }) { cat ->
                        CollectionRowCard(cat.name, 0) { nav.openCollection(cat.categoryId, cat.name) }
                    }
                }
            }
        }
    }
}

/**
 * Runs a search only when query changes, or when a filter changes while query is set. Typing edits
 * input alone, and the keyboard's search action on either text field copies input into query.
 * Type, genre and year are effect keys too, so changing a chip or typing in the year field reruns
 * the search at once.
 */
@Composable
fun SearchScreen(nav: AppNavigator) {
    var input by rememberSaveable { mutableStateOf("") }
    var query by rememberSaveable { mutableStateOf("") }
    var type by rememberSaveable { mutableStateOf("") }
    var genre by rememberSaveable { mutableStateOf("") }
    var year by rememberSaveable { mutableStateOf("") }
    // Not saveable, so an open genre menu closes after a restore.
    var genreMenuOpen by remember { mutableStateOf(false) }
    // Not saved; after a restore the effect below runs again with the saved query, so results are
    // fetched anew.
    var result by remember { mutableStateOf<UiState<List<ContentItem>>?>(null) }

    // Anuncio intersticial al entrar a la búsqueda.
    val activity = LocalContext.current.findActivity()
    // Keyed on Unit, so the interstitial is requested once each time this screen enters
    // composition; if no Activity is found, nothing is shown.
    LaunchedEffect(Unit) {
        activity?.let { a ->
            InterstitialManager.showIfAllowed(a, AdUnitIds.SEARCH)
        }
    }

    LaunchedEffect(query, type, genre, year) {
        // A blank query leaves result as it was, so a cleared search keeps showing the previous
        // results or the hint.
        if (query.isBlank()) return@LaunchedEffect
        // Set before the call so the screen shows the spinner; a key change meanwhile cancels this
        // run and starts a new one.
        result = UiState.Loading
        result = try {
            // Blank filters become null, and year is sent only when it has four characters: "199"
            // sends null, while "1999" sends "1999".
            val res = ContentApi.search(
                query = query,
                type = type.takeIf { it.isNotBlank() },
                genre = genre.takeIf { it.isNotBlank() },
                year = year.takeIf { it.length == 4 }
            )
            ContentRepository.registerItems(res.items)
            // distinctBy keeps the first item for each contentId, which the grid keys below need;
            // the full list, repeats included, is what gets registered.
            UiState.Data(res.items.distinctBy { it.contentId })
        } catch (e: ContentException) {
            UiState.Error(e.message ?: "Error")
        }
    }

    val adLoader = rememberNativeAdLoader()

    Scaffold(
        topBar = { BackTopBar("Buscar", { nav.back() }) },
        bottomBar = { BannerAd() },
        containerColor = Color.Transparent
    ) { pad ->
        Column(Modifier.padding(pad).fillMaxSize()) {
            OutlinedTextField(
                value = input,
                onValueChange = { input = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                placeholder = { Text("Título") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { query = input }),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(cursorColor = Accent, focusedBorderColor = Accent)
            )

            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Filtro por tipo
                listOf("" to "Todo", "movie" to "Películas", "series" to "Series").forEach { (k, label) ->
                    FilterChip(
                        selected = type == k,
                        onClick = { type = k },
                        label = { Text(label) },
                        modifier = Modifier.focusHighlight(RoundedCornerShape(8.dp)),
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = Accent,
                            selectedLabelColor = Color.White
                        )
                    )
                }

                // Filtro por género
                Box {
                    // The label looks up genre in GENRES; the empty key shows its own label, and a
                    // key not in the list is shown as it is.
                    FilterChip(
                        selected = genre.isNotBlank(),
                        onClick = { genreMenuOpen = true },
                        label = { Text(GENRES.firstOrNull { it.first == genre }?.second ?: genre) },
                        modifier = Modifier.focusHighlight(RoundedCornerShape(8.dp)),
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = Accent,
                            selectedLabelColor = Color.White
                        )
                    )
                    DropdownMenu(
                        expanded = genreMenuOpen,
                        onDismissRequest = { genreMenuOpen = false }
                    ) {
                        // Picking an entry sets genre, which is an effect key, so the search
                        // reruns if query is set.
                        GENRES.forEach { (k, label) ->
                            DropdownMenuItem(
                                text = { Text(label) },
                                onClick = { genre = k; genreMenuOpen = false }
                            )
                        }
                    }
                }
            }

            // The number keyboard only suggests digits, so any text is kept; only a four-character
            // value reaches the API.
            OutlinedTextField(
                value = year,
                onValueChange = { year = it },
                modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(0.5f),
                placeholder = { Text("Año") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { query = input }),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(cursorColor = Accent, focusedBorderColor = Accent)
            )

            when (val r = result) {
                null -> Text(
                    "Escribe un título y pulsa buscar.",
                    modifier = Modifier.padding(16.dp),
                    color = TextSecondary
                )
                is UiState.Loading -> Loading()
                is UiState.Error -> ErrorBox(r.message)
                is UiState.Data -> {
                    if (r.value.isEmpty()) {
                        // Quotes query, the term actually searched, not what is currently in the
                        // text field.
                        Text(
                            "No se encontró nada para “$query”.",
                            modifier = Modifier.padding(16.dp),
                            color = TextSecondary
                        )
                    } else {
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(108.dp),
                            contentPadding = PaddingValues(12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            item(span = { GridItemSpan(maxLineSpan) }) { NativeAdSlot(adLoader) }
                            // Keys must be unique; repeated results were dropped when the search answered.
                            items(r.value, key = { it.contentId }) { item ->
                                ContentTile(item, nav, isParentCode = false, isLocked = false)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Géneros del filtro avanzado. "" = sin filtro. */
internal val GENRES: List<Pair<String, String>> = listOf(
    "" to "Cualquier género",
    "Action" to "Acción", "Adventure" to "Aventura", "Comedy" to "Comedia",
    "Drama" to "Drama", "Thriller" to "Suspenso", "Crime" to "Crimen",
    "Sci-Fi" to "Ciencia ficción", "Fantasy" to "Fantasía", "Romance" to "Romance",
    "Mystery" to "Misterio", "Horror" to "Terror", "Family" to "Familia",
    "Animation" to "Animación", "Documentary" to "Documental"
)
