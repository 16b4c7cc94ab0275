// Stand-in for Compose's LazyListScope under its second obfuscated name: the same as y_2.
package b0

class LazyListScope(scope: androidx.compose.foundation.lazy.LazyListScope) : y_2(scope)
