package app.digest

/** One side-loaded subtitle of a [MediaSpec]: its SRT file's URL, language code and label. */
data class SubtitleTrack(val url: String, val language: String?, val label: String?)
