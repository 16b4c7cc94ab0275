// Stand-ins for Material icons' Icons under its obfuscated names: b_2.a is Icons.Filled, a_2.a
// Icons.AutoMirrored.Filled (the getters in q0 and p0 take them).
package o0

class b_2 private constructor() {
    companion object {
        @JvmField val a = b_2()
    }
}

class a_2 private constructor() {
    companion object {
        @JvmField val a = a_2()
    }
}
