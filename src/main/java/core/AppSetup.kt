package core

import android.content.Context
import app.ads.AdUnitIds
import app.api.PrefStore

/**
 * What a process started without the app's screens (the download worker) sets up before calling
 * the content API: its preferences and the API's base URL from the loaded configuration.
 */
object AppSetup {
    fun initialize(context: Context) {
        PrefStore.INSTANCE.init(context)
        PrefStore.INSTANCE.setApiRemote(AdUnitIds.apiUrl)
    }
}
