package app.api

import org.json.JSONObject

/** One page of catalogue items, as a collection or a search answers. */
data class ItemPage(val items: List<ContentItem>, val page: Int, val pages: Int, val total: Int) {
    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) =
            ItemPage(parseItems(o.optJSONArray("items")), o.optInt("page"), o.optInt("pages"), o.optInt("total"))
    }
}
