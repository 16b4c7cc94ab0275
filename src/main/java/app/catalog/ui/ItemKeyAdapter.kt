/*
 * Turns a per-item key function into an index-based one: index i yields keyOf(items[i]), and an
 * out-of-range index throws.
 */
package app.catalog.ui

class ItemKeyAdapter<T>(
    private val keyOf: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    fun itemKeyAt(i: Int): Any? {
        return keyOf.invoke(items.get(i))
    }

    override fun invoke(obj: Int): Any? {
        return itemKeyAt(obj)
    }
}
