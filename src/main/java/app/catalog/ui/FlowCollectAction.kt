package app.catalog.ui

import app.api.Item
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Fetches the next page each time a value is collected; the value itself is ignored.
class FlowCollectAction(
    private val pageSize: Int,
    private val items: SnapshotStateList<Item>,
    private val query: MutableState<String?>,
    private val index: MutableIntState,
    private val pageCount: MutableIntState,
    private val term: MutableState<String?>,
    private val page: MutableIntState,
) : FlowCollector<Boolean> {
    /**
     * emit returns only after fetchNextPage returns, so an unbuffered upstream waits and page
     * fetches from this collector never overlap.
     */
    override suspend fun emit(value: Boolean) {
        fetchNextPage(pageSize, items, query, index, pageCount, term, page)
    }
}
