// Stand-in for Compose's AndroidView_androidKt.AndroidView under its obfuscated name: a top-level
// composable with the real parameter list, so the caller's $changed and $default bits line up,
// handing on to the real one.
@file:JvmName("e_2")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("b")
fun <T : View> b(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoOpUpdate) =
    AndroidView(factory, modifier, update)
