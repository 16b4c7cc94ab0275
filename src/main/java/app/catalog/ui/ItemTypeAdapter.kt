/*
 * Turns a per-item type function into an index-based one: index i yields typeOf(items[i]), and an
 * out-of-range index throws.
 */
package app.catalog.ui

class ItemTypeAdapter<T>(
    private val typeOf: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    fun itemTypeAt(i: Int): Any? {
        return typeOf.invoke(items.get(i))
    }

    override fun invoke(obj: Int): Any? {
        return itemTypeAt(obj)
    }
}
