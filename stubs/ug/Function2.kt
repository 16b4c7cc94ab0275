// Stand-in for Kotlin's Function2 under its half-renamed obfuscated name.
package ug

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
