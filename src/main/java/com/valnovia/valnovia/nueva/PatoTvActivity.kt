/*
 * Starts the app's Compose UI, going straight to navigation in offline mode or otherwise showing a
 * splash while content and settings load. The normal path syncs the profile and runs startup
 * config first, then animates a progress bar while two loads run in parallel. A crossfade replaces
 * the splash with AppNav once both loads and the final animation are done.
 */
package com.valnovia.valnovia.nueva

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import app.ads.PremiumSync
import app.ads.StartupConfig
import app.ads2.InterstitialManager
import app.api.ContentRepository
import app.nav.AppNav
import app.nav.SplashScreen
import app.ui.components.getPreferredOrientation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import setup.prepareActivity
import theme.AppTheme

class PatoTvActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity(this)
        super.onCreate(savedInstanceState)

        // ── Modo offline: saltar splash ──
        if (intent.getBooleanExtra("modoOffline", false)) {
            enableEdgeToEdge()
            requestedOrientation = getPreferredOrientation(this)
            setContent { AppTheme { AppNav(offline = true) } }
            return
        }

        PremiumSync.sendProfile(this)
        StartupConfig.initOnce(this) { InterstitialManager.onActivityStarted(this@PatoTvActivity) }

        enableEdgeToEdge()
        requestedOrientation = getPreferredOrientation(this)

        val ctrl = WindowCompat.getInsetsController(window, window.decorView)
        // False on both asks for light icons on the system bars, for dark content drawn edge to
        // edge.
        ctrl.isAppearanceLightStatusBars = false
        ctrl.isAppearanceLightNavigationBars = false

        setContent {
            AppTheme {
                // True only on a fresh launch; rememberSaveable keeps it false after recreation,
                // so the splash never replays.
                var showSplash by rememberSaveable { mutableStateOf(savedInstanceState == null) }
                val progress   = remember { Animatable(0f) }

                LaunchedEffect(Unit) {
                    if (showSplash) {
                        coroutineScope {
                            // Timeout de 6 s por llamada
                            val job1 = launch {
                                withTimeout(6_000L) { runCatching { ContentRepository.loadContent("inicio") } }
                            }
                            val job2 = launch {
                                withTimeout(6_000L) { ContentRepository.loadSettings(force = true) }
                            }
                            // The bar takes 2.4 s to reach 0.70 whatever the load speed, then join
                            // holds it there until both jobs end, so the splash lasts at least 2.4
                            // + 0.25 + 0.15 = 2.8 s.
                            progress.animateTo(0.70f, tween(2_400))
                            job1.join(); job2.join()
                            progress.animateTo(1f, tween(250))
                        }
                        delay(150)
                        // This change starts the 450 ms crossfade to AppNav.
                        showSplash = false
                    }
                }

                Crossfade(
                    targetState   = showSplash,
                    animationSpec = tween(450),
                    label         = "splash",
                ) { isSplash ->
                    if (isSplash) SplashScreen(progress = progress.value)
                    else          AppNav()
                }
            }
        }
    }
}
