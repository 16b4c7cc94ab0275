package app.api

import org.json.JSONObject

/** A live channel of a live category. */
data class LiveChannel(val code: String, val name: String) {
    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = LiveChannel(o.optString("code"), o.optString("name"))
    }
}
