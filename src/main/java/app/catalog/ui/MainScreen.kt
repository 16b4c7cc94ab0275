/*
 * Builds the new catalogue's home screen. A LaunchedEffect keyed on attempt loads the "inicio"
 * content through ContentRepository into home, or puts a message into error. The Scaffold body
 * picks ErrorBox, Loading or the LazyColumn from those two states. ErrorBox's retry bumps attempt,
 * which restarts the effect. The list turns each home row into one item (Hero for "hero" rows,
 * PosterRow otherwise), then adds the collections link, one PosterRow per collection, and a final
 * unkeyed item.
 */
@file:JvmName("MainScreen")

package app.catalog.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ContentException
import app.api.ContentRepository
import app.api.Home
import app.api.HomeRow
import app.catalog.CatalogLauncher
import app.nav.AppNavigator
import app.ui.components.ErrorBox
import app.ui.components.Loading
import app.ui.components.PosterRow
import app.ui.theme.Accent
import v0.m_2

/**
 * The new catalogue's home: the top bar's actions (back to the classic catalogue, downloads,
 * search, settings), then the home's rows (a "hero" row as a card with "Ver ahora"), its
 * collections and the end spacer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMainScreen(navigator: AppNavigator) {
    // The as? cast gives null when the composition's context is not an Activity, and the
    // classic-catalogue button is then left out of the top bar.
    val activity = LocalContext.current as? Activity
    val lambdas = MainScreenComposables.INSTANCE
    var home by remember { mutableStateOf<Home?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Used only as the effect's key: each increment from ErrorBox's retry cancels and reruns the
    // load.
    var attempt by remember { mutableIntStateOf(0) }
    LaunchedEffect(attempt) {
        // Clearing error first lets the body fall through to Loading while home is still null,
        // instead of keeping the old ErrorBox on screen.
        error = null
        try {
            home = ContentRepository.loadContent("inicio")
        } catch (e: ContentException) {
            // Only ContentException is caught; one without a message shows the plain text "Error".
            error = e.message ?: "Error"
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Inicio", fontWeight = FontWeight.Bold) },
                actions = {
                    if (activity != null) IconButton({ CatalogLauncher.open(activity) }) { lambdas.changeCatalogButton.n(m_2.of(currentComposer), 0) }
                    IconButton(navigator::openDownloads) { lambdas.downloadsButton.n(m_2.of(currentComposer), 0) }
                    IconButton(navigator::openSearch) { lambdas.searchButton.n(m_2.of(currentComposer), 0) }
                    IconButton(navigator::openSettings) { lambdas.settingsButton.n(m_2.of(currentComposer), 0) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black, titleContentColor = Color.White),
            )
        },
        bottomBar = { lambdas.placeholder.n(m_2.of(currentComposer), 0) },
        containerColor = Color.Black,
    ) { pad ->
        val loaded = home
        when {
            // error is a delegated state property, so Kotlin cannot smart-cast it and it needs !!
            // after the null check.
            error != null -> ErrorBox(error!!, onRetry = { attempt++ }, Modifier.padding(pad))
            loaded == null -> Loading(Modifier.padding(pad))
            else -> LazyColumn(Modifier.padding(pad)) {
                // Keys come from ListItemKey and must not repeat within the list, since LazyColumn
                // rejects duplicate keys; the fixed "colecciones" key shares that key space.
                loaded.rows.forEach { row ->
                    if (row.kind == "hero") {
                        item(key = ListItemKey.RowKey(row).key) { Hero(row, navigator) }
                    } else {
                        item(key = ListItemKey.GroupRowKey(row).key) {
                            // A row without columnId passes a null action, so it offers no way to
                            // open its collection; with columnId 7 the action calls
                            // openCollection(7, row.title).
                            PosterRow(row.title, row.items, navigator::openItem, row.columnId?.let { id -> { navigator.openCollection(id, row.title) } })
                        }
                    }
                }
                if (loaded.collections.isNotEmpty()) {
                    item(key = "colecciones") {
                        TextButton({ navigator.openCollections("inicio", "Colecciones") }, Modifier.padding(start = 8.dp, top = 12.dp)) {
                            Text("Todas las colecciones ›", color = Accent)
                        }
                    }
                }
                loaded.collections.forEach { column ->
                    item(key = ListItemKey.ColumnKey(column).key) {
                        PosterRow(column.name, column.preview, navigator::openItem) { navigator.openCollection(column.columnId, column.name) }
                    }
                }
                // The closing item has no key, unlike every other item in the list.
                item { lambdas.listItem.g(b0.c_2(this), m_2.of(currentComposer), 0) }
            }
        }
    }
}

/** The hero row's first item, with "Ver ahora" opening it. */
@Composable
private fun Hero(row: HomeRow, navigator: AppNavigator) {
    // A hero row with no items returns before emitting anything, so its list item stays empty.
    val first = row.items.firstOrNull() ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(row.title, color = Color.White, fontSize = 14.sp)
        Text(first.title, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Button({ navigator.openItem(first) }, Modifier.padding(top = 8.dp), colors = ButtonDefaults.buttonColors(containerColor = Accent)) {
            MainScreenComposables.INSTANCE.watchNowButton.g(a0.q0_2(this), m_2.of(currentComposer), 0)
        }
    }
}
