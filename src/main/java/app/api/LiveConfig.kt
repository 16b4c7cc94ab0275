package app.api

import org.json.JSONObject

/** The live playback config the content API serves; `refreshSeconds` is how long it holds. */
class LiveConfig(val refreshSeconds: Int) {
    companion object {
        @JvmStatic
        fun parse(raw: String) = LiveConfig(JSONObject(raw).optInt("refreshSeconds"))

        /** The config when live TV is off. */
        @JvmStatic
        fun disabled() = LiveConfig(0)
    }
}
