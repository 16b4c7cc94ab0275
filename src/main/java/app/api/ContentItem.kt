/*
 * Maps a content API JSON object to an immutable item, with extra read-only names for the id and
 * poster that other callers use.
 */
package app.api

import org.json.JSONObject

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

    fun isAdultContent() = adult

    companion object {
        @JvmStatic
        fun parse(o: JSONObject) = ContentItem(
            o.optString("contentId"), o.optString("title"), o.optString("poster"), o.optString("backdrop"),
            o.optString("type"), o.optBoolean("isSeries"), o.optString("rating").ifBlank { null }, o.optString("year"),
            o.optString("duration"), o.optString("description"), parseStrings(o.optJSONArray("genres")),
            o.optString("director"), o.optString("cast"), o.optInt("seasons"), o.optBoolean("adult"),
        )
    }
}
