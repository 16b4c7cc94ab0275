package vg

/** Stand-in for Kotlin's Ref.ObjectRef under its obfuscated name: `a` is its element. */
class l0_2<T> {
    @JvmField
    var a: T? = null
}
