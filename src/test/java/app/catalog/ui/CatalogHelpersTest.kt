/*
 * Calls fetchNextPage directly for collection 40 with plain snapshot state holders. It keeps
 * calling until the page counter reaches the page count the responses report, then calls once more
 * past the end. That extra call must leave the list unchanged, no content id may appear twice, the
 * counter must stop at the page count, and no error may be recorded.
 */
package app.catalog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.ContentItem
import app.testing.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older catalogue helpers' own rules, against the stand-in backend's content API. */
@RunWith(RobolectricTestRunner::class)
class CatalogHelpersTest {
    @Before fun contentApi() {
        AppRun.startApp()
        AppRun.newCatalogConfig()
    }

    @Test fun theGridsNextPageFetchKeepsEachTitleOnceAndStopsAfterTheLastPage() = runBlocking {
        val items = mutableStateListOf<ContentItem>()
        val loading = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        // pages starts at 1 and page at 0, so the first call asks for page 1. The loop then runs
        // up to whatever page count the responses have set.
        val pages = mutableIntStateOf(1)
        val total = mutableIntStateOf(0)
        val page = mutableIntStateOf(0)
        @Suppress("UNCHECKED_CAST")
        suspend fun fetch() = fetchNextPage(40, items, loading, pages, total, error as MutableState<String?>, page)
        fetch()
        while (page.intValue < pages.intValue) fetch()
        val shown = items.size
        fetch()
        assertEquals(shown, items.size)
        assertEquals(items.size, items.map { it.contentId }.toSet().size)
        assertEquals(pages.intValue, page.intValue)
        assertNull(error.value)
    }
}
