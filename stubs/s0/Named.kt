// Material 3's Text and CircularProgressIndicator under the obfuscated package, as Kotlin code
// calls them by name (the arguments it passes): the real ones.
@file:JvmName("NamedKt")

package s0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified) =
    androidx.compose.material3.Text(text, modifier, color, fontSize)

@Composable
fun CircularProgressIndicator(color: Color) = androidx.compose.material3.CircularProgressIndicator(color = color)
