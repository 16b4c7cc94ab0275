/*
 * Draws the new catalogue's start screen and hands the navigation host to the activity.
 * SplashScreen keeps no state: the caller owns progress and passes a new value as the home loads,
 * while AppNav passes offline, false unless given, to AppNavKt.AppNav with the current composer.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Accent

/** The new catalogue's start: its name over a bar that fills while the home loads. */
@Composable
fun SplashScreen(progress: Float) {
    // The column fills the screen on black and centres the name and the bar inside a 48dp margin.
    Column(
        Modifier.fillMaxSize().background(Color.Black).padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Catálogo", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        // The indicator reads the progress lambda itself, so a new value redraws the bar; 0.5f
        // fills half of it and 1f fills all of it.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            color = Accent,
        )
    }
}

/** The navigation host as the activity calls it. */
@Composable
fun AppNav(offline: Boolean = false) = AppNavKt.AppNav(offline, currentComposer, 0, 0)
