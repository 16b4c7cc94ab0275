/*
 * Builds the settings screen, with sections for server status, ads, cache, catalog and release
 * notes. A LaunchedEffect keyed on retryCount fetches the server status into status. The cache
 * action goes through showToastOnce, which bumps retryCount when it finishes, so the status check
 * runs again. The ads section appears only when an activity exists and either rewarded ads are
 * available or consent is required. After a reward, adExpiry is reread from AdFreeTimer.
 */
@file:JvmName("SettingsScreenKt")

package app.catalog.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdFreeTimer
import app.ads.AdPresenter
import app.ads.ConsentManager
import app.ads.DeviceInfo
import app.api.ContentException
import app.api.ServerApi
import app.catalog.CatalogLauncher
import app.nav.AppNavigator
import app.ui.components.BackTopBar
import app.ui.components.findActivity
import app.ui.components.withFocusHighlight
import app.ui.theme.orange
import app.ui.theme.secondaryText
import coil.Coil
import kotlinx.coroutines.launch

@Composable
fun settingsScreen(nav: AppNavigator) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Placeholder text shown until the first status request returns.
    var status by remember { mutableStateOf("Comprobando…") }
    // Set while a showToastOnce action runs, so repeated taps cannot start overlapping actions.
    var toastPending by remember { mutableStateOf(false) }
    var retryCount by remember { mutableIntStateOf(0) }
    val act = context.findActivity()
    // Computed once while the screen stays composed, because remember has no keys here. Later
    // consent changes are not seen until the screen is composed again.
    val gatherable = remember {
        DeviceInfo(context).consentStatus() == 0 &&
            ConsentManager.canRequestAds(context)
    }
    // Remaining ad-free time in minutes
    var adExpiry by remember { mutableLongStateOf(AdFreeTimer.getRemainingMillis(context) / 60000) }

    // Preloads a rewarded ad once on entry, and only when the ad button will be shown.
    LaunchedEffect(Unit) {
        if (gatherable) AdPresenter.get().preload(context)
    }
    // Re-checks the server whenever retryCount changes (e.g. after clearing the cache)
    LaunchedEffect(retryCount) {
        // A server reply that is not ok shows its error text. A ContentException shows its
        // message, or "Sin conexión" when the message is null.
        status = try {
            val s = ServerApi.status()
            if (s.isOk) "Conectado" else "El servidor responde con error: ${s.error}"
        } catch (e: ContentException) {
            e.message ?: "Sin conexión"
        }
    }

    @Composable
    fun OrangeButton(text: String, onClick: () -> Unit) {
        Button(onClick, modifier = Modifier.withFocusHighlight(RoundedCornerShape(4.dp)),
            colors = ButtonDefaults.buttonColors(containerColor = orange(), contentColor = Color.White),
            shape = RoundedCornerShape(4.dp)) {
            Text(text, fontWeight = FontWeight.Bold)
        }
    }
    @Composable
    fun Section(title: String) {
        HorizontalDivider(
            modifier = Modifier.padding(top = 14.dp),
            color = Color(0xFF222222),
        )
        Text(title, color = Color.White, fontSize = 18.sp,
            fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 10.dp))
    }
    // Runs action in the screen's coroutine scope. On success it shows message briefly; on a
    // ContentException it shows the exception's message for longer. Any call made while an earlier
    // one is still running is ignored.
    fun showToastOnce(message: String, action: suspend () -> Unit) {
        if (toastPending) return
        toastPending = true
        scope.launch {
            try {
                action()
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } catch (e: ContentException) {
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            } finally {
                // Runs in finally, so the flag is cleared and the status is checked again whether
                // the action succeeded or failed.
                toastPending = false
                // Changing retryCount restarts the LaunchedEffect keyed on it, which fetches the
                // server status again.
                retryCount++
            }
        }
    }

    Scaffold(
        topBar = { BackTopBar("Ajustes", nav::back) },
        containerColor = Color.Black,
    ) { pad ->
        Column(
            modifier = Modifier.padding(pad).verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start,
        ) {
            Section("Servidor")
            // Only the exact string "Conectado" gets the green colour; every error or offline
            // message uses the secondary colour.
            Text("Estado: $status", color = if (status == "Conectado") Color(0xFF46D369) else secondaryText())

            // Both the rewarded ad and the consent form need an activity, so without one the whole
            // section is hidden.
            if (act != null && (gatherable || ConsentManager.isConsentRequired(context))) {
                Section("Anuncios")
                if (gatherable) {
                    // adExpiry comes from integer division of milliseconds by 60000. For example,
                    // 59,999 ms left gives 0 and shows the offer, while 90,000 ms gives 1 minute.
                    Text(
                        if (adExpiry > 0) "Sin anuncios por $adExpiry min más."
                        else "Mira un video corto y navega sin anuncios durante 1 hora.",
                        color = secondaryText(), fontSize = 13.sp,
                    )
                    OrangeButton("Ver anuncio: 1 hora sin anuncios") {
                        AdPresenter.get().showRewarded(act, object : AdPresenter.RewardListener {
                            override fun onAdReward() {
                                // Reread from the timer after the reward so the text above shows
                                // the new remaining minutes.
                                adExpiry = AdFreeTimer.getRemainingMillis(context) / 60000
                                Toast.makeText(context, "¡Listo! 1 hora sin anuncios", Toast.LENGTH_LONG).show()
                            }
                            override fun onAdError(reason: String) {
                                Toast.makeText(context, "Anuncio no disponible, intenta en un momento", Toast.LENGTH_SHORT).show()
                            }
                            override fun onAdNotCompleted() {
                                Toast.makeText(context, "Mira el anuncio completo para ganar la hora sin anuncios", Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }
                // Checked again on every recomposition, unlike gatherable, which keeps its first
                // value.
                if (ConsentManager.isConsentRequired(context)) {
                    OutlinedButton({ ConsentManager.showConsentForm(act) },
                        modifier = Modifier.withFocusHighlight(RoundedCornerShape(50))) {
                        Text("⚖ Privacidad", fontWeight = FontWeight.Bold)
                    }
                }
            }

            Section("Caché")
            Text("Colecciones (15 min), canales y resoluciones (10 min) en el servidor; "
                + "pósters en el teléfono.", color = secondaryText(), fontSize = 13.sp)
            OrangeButton("Vaciar caché") {
                // Clears the server cache first, then Coil's memory and disk caches. If the server
                // call throws a ContentException, the local caches are left as they are.
                showToastOnce("Caché vaciada") {
                    ServerApi.clearServerCache()
                    Coil.imageLoader(context).memoryCache?.clear()
                    Coil.imageLoader(context).diskCache?.clear()
                }
            }

            // CatalogLauncher.open needs an activity, so the section is skipped when none is
            // found.
            if (act != null) {
                Section("Catálogo")
                OutlinedButton({ CatalogLauncher.open(act) },
                    modifier = Modifier.withFocusHighlight(RoundedCornerShape(50))) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Default.PlayArrow, null)
                        Text("Cine\u2026 / Música / Series", fontWeight = FontWeight.Bold)
                    }
                }
            }

            Section("Novedades de la versión")
            // Release notes are drawn inline as the last section of the scrolling column.
            NovedadesScreen()
        }
    }
}
