// Stand-in for Compose's @Composable under its half-renamed obfuscated name.
package v0

typealias Composable = androidx.compose.runtime.Composable
