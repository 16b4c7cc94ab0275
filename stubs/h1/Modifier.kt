// Stand-in for Compose's Modifier under its second obfuscated name: the type i_2 extends. Its
// companion (`a_5`) is Modifier.Companion, so Kotlin code can start a chain with `Modifier.`.
package h1

interface Modifier : androidx.compose.ui.Modifier {
    companion object : i_2.Of(androidx.compose.ui.Modifier) {
        @JvmField val a_5: Companion = this
    }
}
