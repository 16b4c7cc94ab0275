// Stand-in for AndroidX Activity Compose's rememberLauncherForActivityResult under its obfuscated
// name (`a`), handing on to the real one; h_2 is the launcher it gives (`a` is launch).
@file:JvmName("c_2")

package e

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import compose.Fn

@JvmName("a") @Composable
fun <I, O> a(contract: ActivityResultContract<I, O>, onResult: ug.l_2): h_2<I, O> =
    h_2(rememberLauncherForActivityResult(contract, Fn.fn1<O, Unit>(onResult)))

class h_2<I, O>(private val launcher: ManagedActivityResultLauncher<I, O>) {
    fun a(input: I) = launcher.launch(input)
}
