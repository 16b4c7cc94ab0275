package app.api

import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The live playback config (`/config/playback`): how a channel's playlist URL is built on a CDN
 * host, how a CDN request is signed, the headers every CDN request carries, and for how many
 * seconds the config stays fresh. As JSON:
 * `{"enabled": true, "refreshSeconds": 300, "playlistUrl": "https://{host}/live/{playCode}/index.m3u8",
 *   "cdnHeaders": {"k": "v"}, "liveExtraHeaders": {"k": "v"}}`.
 */
class LiveConfig(
    val enabled: Boolean,
    val refreshSeconds: Int,
    val playlistUrl: String,
    val cdnHeaders: Map<String, String>,
    val liveExtraHeaders: Map<String, String>,
) {
    fun buildPlaylistUrl(host: String, playCode: String): String =
        playlistUrl.replace("{host}", host).replace("{playCode}", playCode)

    /**
     * The `Content-Auth` value: the CDN's token, the time in seconds and the hex HMAC-SHA256 of
     * both made with the CDN's key, e.g. `expired=1100&ts=1000&sig=…`.
     */
    fun buildAuthUrl(token: String, key: String, nowMs: Long): String {
        val signed = "$token&ts=${nowMs / 1000}"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        val sig = mac.doFinal(signed.toByteArray()).joinToString("") { "%02x".format(it) }
        return "$signed&sig=$sig"
    }

    companion object {
        @JvmStatic
        fun parse(json: String): LiveConfig {
            val o = JSONObject(json)
            return LiveConfig(
                o.optBoolean("enabled", true),
                o.optInt("refreshSeconds", 300),
                o.getString("playlistUrl"),
                headers(o.optJSONObject("cdnHeaders")),
                headers(o.optJSONObject("liveExtraHeaders")),
            )
        }

        /** The config used while live TV is switched off: no CDN headers, refetched every time. */
        @JvmStatic
        fun disabled(): LiveConfig = LiveConfig(false, 0, "", emptyMap(), emptyMap())

        private fun headers(o: JSONObject?): Map<String, String> =
            o?.keys()?.asSequence()?.associateWith { o.getString(it) } ?: emptyMap()
    }
}
