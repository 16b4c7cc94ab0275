// Stand-ins for Compose's Color under its obfuscated names: w1_2.b is Color.Companion (`a` Black,
// `d` Transparent, `f` White), y1_2.d is Color(Long).
package graphics.canvas

import androidx.compose.ui.graphics.Color

class w1_2 private constructor() {
    open class a_2 {
        @JvmName("a") fun a() = Color.Black
        @JvmName("d") fun d() = Color.Transparent
        @JvmName("f") fun f() = Color.White
    }

    companion object {
        @JvmField val b = a_2()
    }
}

object y1_2 {
    @JvmStatic @JvmName("d") fun d(color: Long) = Color(color)
}
