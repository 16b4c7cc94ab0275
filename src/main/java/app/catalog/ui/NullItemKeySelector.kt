package app.catalog.ui

// Every row shares the same (null) content type.
object NullItemKeySelector : (Any?) -> Any? {
    /**
     * Ignores its argument, so any item, including null, yields the same result.
     */
    override fun invoke(item: Any?): Any? = null
}
