package app.catalog.ui

import app.api.Episode
import app.api.Season
import app.api.VodResolution
import app.api.VodSubtitle
import app.nav.AppNavigator

// The navigator's and the models' members under the names the detail screens use.

internal fun AppNavigator.push(route: (AppNavigator) -> Unit) = route(this)

internal val Season.SeasonId: String get() = contentId

internal val Episode.id: String get() = contentId

internal val Episode.title: String get() = name

internal val VodResolution.audioTracks: List<String> get() = audio

internal val VodSubtitle.lang: String get() = language
