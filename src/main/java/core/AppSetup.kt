package core

import android.content.Context
import app.ads.AdUnitIds
import app.api.PrefStore

/** Points the content API at the address the new version's config gives. */
object AppSetup {
    @JvmStatic
    fun initialize(context: Context) {
        PrefStore.INSTANCE.init(context.applicationContext)
        PrefStore.INSTANCE.setApiRemote(AdUnitIds.apiUrl)
    }
}
