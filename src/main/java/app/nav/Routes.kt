package app.nav

/** The detail screens' routes: each is the AppNavigator call that opens it, run by `nav.push(route)`. */
object Routes {
    fun vodPlayer(contentId: String, seriesId: String?, title: String): (AppNavigator) -> Unit = { it.openPlayer(contentId, seriesId, title) }

    fun episodePlayer(contentId: String, seriesId: String?, title: String) = vodPlayer(contentId, seriesId, title)
}
