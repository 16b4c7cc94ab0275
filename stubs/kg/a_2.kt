package kg

/** Stand-in for Kotlin's comparisons (ComparisonsKt) under its obfuscated name: `d` is compareValues. */
object a_2 {
    @JvmStatic
    fun <T : Comparable<*>> d(a: T?, b: T?): Int = compareValues(a, b)
}
