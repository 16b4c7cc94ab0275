// Stand-in for Compose's FocusPropertiesKt under an obfuscated name: `a` is focusProperties.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import compose.Fn

object q_2 {
    @JvmStatic fun a(modifier: Modifier, scope: ug.l_2): Modifier =
        modifier.focusProperties(Fn.fn1<FocusProperties, Unit>(scope))
}
