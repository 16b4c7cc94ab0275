// The catalogue's colours under the names the downloads screens call (AppColorsKt).
@file:JvmName("AppColorsKt")

package app.ui.theme

@get:JvmName("getAccent")
val accentColor get() = Accent

@get:JvmName("getSurface")
val surfaceColor get() = Surface

@get:JvmName("getTextSecondary")
val textSecondary get() = MutedColor
