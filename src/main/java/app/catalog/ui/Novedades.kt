@file:JvmName("NovedadesScreenKt")

package app.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import v0.m_2

/** The "Novedades" screen as the settings screen calls it. */
@Composable
fun NovedadesScreen() = NovedadesKt.novedadesScreen(m_2.of(currentComposer), 0)
