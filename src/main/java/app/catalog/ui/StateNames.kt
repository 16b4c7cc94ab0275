package app.catalog.ui

import app.api.ContentApi
import app.api.ContentException
import app.api.ContentItem
import app.api.ContentRepository
import app.ui.theme.MutedColor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import v0.m_2

// The compiler's accessors of the screens' remembered states, under the names the older compiled
// helpers call them by.

internal fun getCounter(counter: MutableIntState) = counter.intValue

internal fun setCounter(counter: MutableIntState, value: Int) { counter.intValue = value }

internal fun MutableIntState.getPageCount() = intValue

internal fun setPageCount(pageCount: MutableIntState, value: Int) { pageCount.intValue = value }

internal fun isAtEnd(state: State<Boolean>) = state.value

internal fun getQuery(query: MutableState<String>) = query.value

internal fun setQuery(query: MutableState<String>, value: String) { query.value = value }

internal fun setTitle(title: MutableState<String>, value: String) { title.value = value }

internal fun setTerm(term: MutableState<String>, value: String) { term.value = value }

internal fun getType(type: MutableState<String>) = type.value

internal fun setType(type: MutableState<String>, value: String) { type.value = value }

internal fun setGenre(genre: MutableState<String>, value: String) { genre.value = value }

internal fun setFlagState(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }

internal fun secondaryTextColor() = MutedColor

internal fun getGenres() = GENRES

// The detail header as the older item lambdas call it, with their composer (DetailHeader's own
// $changed and $default bits; the slot is a composable lambda).
internal fun showDetailHeader(
    item: ContentItem, isSeries: Boolean, episodeCount: Int?, adSlot: d1.a_2?, onPlay: () -> Unit, composer: m_2, changed: Int,
    default: Int,
) = ComposedCalls.detailHeader(item, isSeries, episodeCount, adSlot, onPlay, composer, changed, default)

/**
 * The collection screen's next-page fetch over its states (the older grid's collector calls it):
 * the first argument is the collection's id. Skips while loading or once the last page is in;
 * adds only items not shown yet, registers the whole page, and keeps the server's page counters.
 */
internal suspend fun fetchNextPage(
    collectionId: Int, items: SnapshotStateList<ContentItem>, loading: MutableState<*>, pages: MutableIntState,
    total: MutableIntState, error: MutableState<String?>, page: MutableIntState,
) {
    if (loading.value == true || page.intValue >= pages.intValue && page.intValue > 0) return
    (loading as MutableState<Any?>).value = true
    error.value = null
    try {
        val p = ContentApi.fetchCategoryPage(collectionId, page.intValue + 1)
        val known = HashSet(items.map { it.contentId })
        items.addAll(p.items.filter { known.add(it.contentId) })
        ContentRepository.registerItems(p.items)
        page.intValue = p.page; pages.intValue = p.pages; total.intValue = p.total
    } catch (e: ContentException) {
        error.value = e.message
    } finally {
        loading.value = false
    }
}
