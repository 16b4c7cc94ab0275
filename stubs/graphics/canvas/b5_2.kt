package graphics.canvas

import androidx.compose.ui.graphics.Shape

import compose.Holder

/** Stand-in for Compose's Shape under its obfuscated name: a shape itself, drawing as the one it holds. */
open class b5_2(shape: Shape) : Holder(shape), Shape by shape
