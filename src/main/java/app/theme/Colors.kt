package app.theme

import app.ui.theme.MutedColor
import app.ui.theme.Surface

// The theme's colours (app.ui.theme) under the names the season tabs call them by.
fun mutedTextColor() = MutedColor

fun chipBackgroundColor() = Surface
