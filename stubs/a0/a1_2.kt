// Stand-in for Compose foundation-layout's WindowInsetsPadding_androidKt under its obfuscated
// name: `a` is navigationBarsPadding.
@file:JvmName("a1_2")

package a0

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

@JvmName("a")
fun navigationBars(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
