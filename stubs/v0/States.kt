// Stand-in for Compose's mutableIntStateOf under the obfuscated package: a real state, seen as
// v0.MutableIntState.
package v0

fun mutableIntStateOf(value: Int): MutableIntState = o1_2.Of(androidx.compose.runtime.mutableIntStateOf(value))
