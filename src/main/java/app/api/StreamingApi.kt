/*
 * Turns catalogue, search, live TV, detail and playback lookups into HTTP calls against a base URL
 * read from PrefStore. Every non-blank query parameter is packed into one encrypted parameter, and
 * every response body is decrypted before use. Each public call goes through buildUrl, then
 * buildRequest or a POST, then executeRequest on the IO dispatcher, and finally JSON parsing into
 * the model types. Missing settings, connection errors, IllegalArgumentException while reading,
 * and HTTP status 400 or above become ContentException with a user-facing message. The cipher is
 * cached under a lock, and one OkHttpClient serves every call and is also handed out through
 * httpClient().
 */
package app.api

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.ads.AdUnitIds
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object StreamingApi {

    /**
     * One client is shared by all requests. The long read timeout lets slow responses finish
     * instead of failing as IOException.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    private fun serviceUnavailable() = ContentException(
        "Servicio no disponible por el momento. Intenta más tarde.",
    )

    private fun baseUrl(): String =
        PrefStore.INSTANCE.apiRemote?.trimEnd('/')
            ?: throw serviceUnavailable()

    private fun apiKeyName(): String =
        AdUnitIds.queryParamName.ifBlank { throw serviceUnavailable() }

    /**
     * Yields "/v2" whether the setting is "v2", "/v2" or "v2/". A blank setting throws instead of
     * producing an empty prefix.
     */
    private fun versionPrefix(): String =
        AdUnitIds.prefijoVersionNueva.trim('/')
            .takeIf { it.isNotBlank() }
            ?.let { "/$it" }
            ?: throw serviceUnavailable()

    // The cipher is cached for the current key pair and rebuilt whenever the pair changes.
    private var cachedKey: Pair<String, String>? = null
    private var cachedConfig: AesGcmCipher? = null

    /**
     * The cache fields are read and written under the object's lock, so concurrent IO calls never
     * see a key from one pair alongside a cipher built from another.
     */
    @Synchronized
    private fun cipher(): AesGcmCipher {
        val key = AdUnitIds.cipherSecret to AdUnitIds.cipherEpoch
        // Reuses the cached cipher only when both secret and epoch equal the cached pair.
        cachedConfig?.takeIf { key == cachedKey }?.let { return it }
        // Any exception from create becomes the generic service-unavailable error, and the cache
        // is left unchanged.
        val built = runCatching { AesGcmCipher.create(key.first, key.second) }
            .getOrNull() ?: throw serviceUnavailable()
        cachedKey = key
        cachedConfig = built
        return built
    }

    // Non-blank query parameters are encoded into one query string and sent encrypted
    // as a single parameter.
    private fun buildUrl(
        path: String,
        vararg query: Pair<String, String?>,
    ): HttpUrl {
        // The placeholder scheme and host exist only to get OkHttp's query encoding. For "q" to
        // "cat", "type" to null and "page" to "1", raw is "q=cat&page=1". encodedQuery is null
        // when every value was null or blank.
        val raw = HttpUrl.Builder()
            .scheme("http")
            .host("x")
            .apply { query.forEach { (k, v) -> if (!v.isNullOrBlank()) addQueryParameter(k, v) } }
            .build()
            .encodedQuery ?: ""
        val b = (baseUrl() + versionPrefix() + path).toHttpUrl().newBuilder()
        // With no parameters left, no encrypted parameter is added, and neither the parameter name
        // nor the cipher is consulted. In that case a missing name setting does not throw here.
        if (raw.isNotEmpty()) b.addQueryParameter(apiKeyName(), cipher().encrypt(raw.toByteArray()))
        return b.build()
    }

    private fun buildRequest(
        url: HttpUrl,
    ): Request = Request.Builder().url(url).get().build()

    private suspend fun executeRequest(request: Request): String =
        withContext(Dispatchers.IO) {
            var code = 0
            var text = ""
            try {
                client.newCall(request).execute().use { res ->
                    code = res.code
                    // Error bodies are decrypted too. A blank body stays empty and is never passed
                    // to the cipher.
                    val raw = res.body?.string().orEmpty()
                    text = if (raw.isBlank()) "" else String(cipher().decrypt(raw))
                }
            } catch (_: IOException) {
                throw ContentException("No se pudo conectar con el servidor. Revisa tu conexión.")
            } catch (_: IllegalArgumentException) {
                throw ContentException("Respuesta del servidor no válida. Actualiza la app.")
            }
            // Checked after the use block has closed the response. For a 4xx reply with a blank or
            // non-JSON body, the message falls back to "Error del servidor (code)".
            if (code >= 400) {
                val err = runCatching { JSONObject(text) }.getOrNull()
                throw ContentException(
                    err?.optString("error")?.ifBlank { null } ?: "Error del servidor ($code)",
                    err?.optString("returnCode")?.ifBlank { null },
                )
            }
            text
        }

    /**
     * A body that is not a JSON array raises org.json's exception, which is not converted to
     * ContentException.
     */
    private suspend fun getArray(
        path: String,
        vararg query: Pair<String, String?>,
    ): JSONArray =
        JSONArray(executeRequest(buildRequest(buildUrl(path, *query))))

    private suspend fun getObject(
        path: String,
        vararg query: Pair<String, String?>,
    ): JSONObject =
        JSONObject(executeRequest(buildRequest(buildUrl(path, *query))))

    /**
     * Sends an empty POST body. With no query parameters, the URL carries no encrypted parameter.
     */
    private suspend fun postObject(path: String): JSONObject =
        JSONObject(
            executeRequest(
                Request.Builder()
                    .url(buildUrl(path))
                    .post(ByteArray(0).toRequestBody())
                    .build()
            )
        )

    suspend fun status() = app.api.StatusInfo.parse(getObject("/status"))

    suspend fun home(root: String?) = app.api.Home.parse(getObject("/catalog/home", "root" to root))

    suspend fun columns(root: String?): List<app.api.Column> =
        getArray("/catalog/columns", "root" to root).getObjects().map { app.api.Column.parse(it) }

    /**
     * Page and size travel as strings inside the encrypted query.
     */
    suspend fun items(
        columnId: Int,
        page: Int,
        size: Int,
    ) =
        app.api.ItemPage.fromJson(
        getObject(
                "/catalog/columns/$columnId/items",
                "page" to page.toString(),
                "size" to size.toString(),
            )
        )

    suspend fun search(
        q: String,
        page: Int,
        size: Int,
        type: String?,
        genre: String?,
        year: String?,
    ) = app.api.ItemPage.fromJson(
        getObject(
            "/search",
            "q" to q,
            "page" to page.toString(),
            "size" to size.toString(),
            "type" to type,
            "genre" to genre,
            "year" to year,
            // Adult content is always left out of search results.
            "adult" to "false",
        )
    )

    suspend fun liveCategories(): List<app.api.Column> =
        getArray("/live/categories").getObjects().map { app.api.Column.parse(it) }

    suspend fun liveChannels(columnId: Int): List<app.api.LiveChannel> =
        getArray("/live/channels", "columnId" to columnId.toString()).getObjects()
            .map { app.api.LiveChannel.fromJson(it) }

    /**
     * The id is placed directly in the path, so it is not part of the encrypted parameter.
     */
    suspend fun seriesDetail(id: String) =
        app.api.SeriesDetail.parse(getObject("/detail/series/$id"))

    suspend fun resolveVod(contentId: String, seriesContentId: String?) =
        app.api.VodResolution.parse(
            getObject(
                "/vod/resolve",
                "contentId" to contentId,
                "seriesContentId" to seriesContentId,
            )
        )

    // Returns the decrypted response text as is, without JSON parsing.
    suspend fun subtitle(
        contentId: String,
        seriesContentId: String?,
        index: Int,
    ): String =
        executeRequest(
            buildRequest(
                buildUrl(
                    "/vod/subtitle",
                    "contentId" to contentId,
                    "seriesContentId" to seriesContentId,
                    "index" to index.toString(),
                )
            )
        )

    suspend fun playbackConfig(): String = getObject("/config/playback").toString()

    suspend fun clearCache() {
        // Clears the server-side cache first, then the local one.
        postObject("/session/clear-cache")
        // Runs only if the server call returned without throwing, so a failed server clear leaves
        // the local cache untouched.
        ContentRepository.clear()
    }

    // The same calls under the names the repository uses.
    suspend fun fetchHome(id: String) = home(id)

    suspend fun fetchColumns() = liveCategories()

    suspend fun fetchChannels(columnId: Int) = liveChannels(columnId)

    suspend fun fetchLiveConfig() = playbackConfig()

    // The same calls under the names the download worker uses (the subtitle's url is not needed).
    fun httpClient() = client

    suspend fun fetchStreams(contentId: String, seriesContentId: String?) = resolveVod(contentId, seriesContentId)

    suspend fun fetchSubtitle(contentId: String, seriesContentId: String?, index: Int, url: String) = subtitle(contentId, seriesContentId, index)

    // ...and under the names the catalogue screens use (pages of PAGE_SIZE items; fetchSubtitle above).
    const val PAGE_SIZE = 30

    suspend fun fetchCategoryPage(columnId: Int, page: Int) = items(columnId, page, PAGE_SIZE)

    suspend fun fetchCategories(root: String?) = columns(root)

    /**
     * Always asks for the first page, with PAGE_SIZE items.
     */
    suspend fun search(query: String, type: String?, genre: String?, year: String?) = search(query, 1, PAGE_SIZE, type, genre, year)

    suspend fun clearServerCache() = clearCache()

    /** Live TV is off when the new version's config lists no live categories. */
    fun isLiveDisabled() = runCatching { JSONArray(AdUnitIds.categories).length() == 0 }.getOrDefault(true)
}
