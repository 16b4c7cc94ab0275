@file:JvmName("JsonArrays")

package app.api

import org.json.JSONArray
import org.json.JSONObject

/** The objects of a JSON array; a missing array gives none. */
fun JSONArray?.getObjects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

/** The catalogue items of a JSON array. */
fun parseItems(array: JSONArray?): List<ContentItem> = array.getObjects().map { ContentItem.parse(it) }

/** The strings of a JSON array. */
fun parseStrings(array: JSONArray?): List<String> =
    if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }
