package app.downloads

/** A downloaded subtitle: its language and its file name in the downloads folder. */
data class SubtitleTrack(val language: String, val archivo: String) {
    val lang get() = language
    val fileName get() = archivo
}
