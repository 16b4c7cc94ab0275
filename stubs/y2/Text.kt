// Stand-ins for Compose's text style values under their obfuscated names: t_2.a is
// TextOverflow.Companion (`b` Ellipsis); j_2.b is TextAlign.Companion (`a` Center), `j_2.h` its box.
package y2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

class t_2 private constructor() {
    class Values {
        @JvmName("b") fun b() = TextOverflow.Ellipsis
    }

    companion object {
        @JvmField val a = Values()
    }
}

class j_2 private constructor() {
    class Values {
        @JvmName("a") fun a() = TextAlign.Center
    }

    companion object {
        @JvmField val b = Values()

        @JvmStatic @JvmName("h") fun h(align: TextAlign): TextAlign? = align
    }
}
