package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.Accent
import app.ui.theme.CardColor
import app.ui.theme.Surface

/** The new catalogue's one dark theme, with the colours of app.ui.theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(
    colorScheme = darkColorScheme(primary = Accent, background = Color.Black, surface = Surface, surfaceVariant = CardColor),
    content = content,
)
