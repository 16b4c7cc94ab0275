/*
 * Returns null for every input, giving every item the same null key.
 */
package app.catalog.ui

object NullKeyFn : (Any?) -> Nothing? {
    fun keyFor(obj: Any?): Nothing? {
        return null
    }

    override fun invoke(obj: Any?): Nothing? {
        return keyFor(obj)
    }
}
