// Stand-in for kotlin.Result under its obfuscated package: `b` is constructor-impl (the value
// itself), `f` isFailure-impl, the real one's.
package hg

class Result private constructor() {
    companion object {
        @JvmStatic fun b(value: Any?): Any? = value

        @JvmStatic fun f(value: Any?): Boolean = kotlin.Result.success(value).isFailure
    }
}
