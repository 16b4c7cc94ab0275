// Stand-in for Material icons' automirrored ArrowBack getter under its obfuscated name.
package p0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import u1.d_2

object a_2 {
    @JvmStatic fun a(icons: o0.a_2) = d_2(Icons.AutoMirrored.Filled.ArrowBack)
}
