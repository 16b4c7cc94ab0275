// Stand-in for Compose foundation-layout's SpacerKt under its obfuscated name: `a` is Spacer.
@file:JvmName("s0_2")

package a0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmName("a") @Composable
fun spacer(modifier: Modifier) = Spacer(modifier)
