@file:JvmName("SpacingKt")

package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The new catalogue's colours: one dark theme with an orange accent. */
@get:JvmName("getAccent")
val Accent = Color(0xFFFF7400)

@get:JvmName("getAccentColor")
val AccentColor = Accent

@get:JvmName("getPrimary")
val Primary = Accent

@get:JvmName("getSurface")
val Surface = Color(0xFF222222)

@get:JvmName("getCardColor")
val CardColor = Color(0xFF1A1A1A)

@get:JvmName("getMutedColor")
val MutedColor = Color(0xFFAAAAAA)

// The same colours under the other names the screens call them by.
@get:JvmName("getTextSecondary")
val TextSecondary get() = MutedColor

fun secondaryText() = MutedColor

fun mutedTextColor() = MutedColor

fun orange() = Accent

fun accentColor() = Accent

object AppColors {
    val Gold = Color(0xFFFFC107)
    val TextMuted get() = MutedColor
}
