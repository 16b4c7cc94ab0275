/*
 * Looks up the item at an index and returns keySelector's result for it; for example, index 2
 * gives keySelector(items[2]).
 */
package app.catalog.ui

class ItemKeyIndexed<T>(
    private val keySelector: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    fun itemKeyAt(i: Int): Any? {
        return keySelector.invoke(items.get(i))
    }

    override fun invoke(obj: Int): Any? {
        return itemKeyAt(obj)
    }
}
