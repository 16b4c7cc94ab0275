/*
 * Returns null for every input, so all items get the same null type.
 */
package app.catalog.ui

object NullItemTypeFn : (Any?) -> Nothing? {
    fun itemTypeFor(obj: Any?): Nothing? {
        return null
    }

    override fun invoke(obj: Any?): Nothing? {
        return itemTypeFor(obj)
    }
}
