package app.api

/** A catalogue item (movie, series, episode, ...) as the content API lists it. */
data class ContentItem(
    val contentId: String,
    val title: String,
    val poster: String,
    val backdrop: String,
    val type: String,
    val isSeries: Boolean,
    val rating: String?,
    val year: String,
    val duration: String,
    val description: String,
    val genres: List<String>,
    val director: String,
    val cast: String,
    val seasons: Int,
    val adult: Boolean,
) {
    val id: String get() = contentId
    val posterUrl: String get() = poster
    val imageUrl: String get() = poster
}
