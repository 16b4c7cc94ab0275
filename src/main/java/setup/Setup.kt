package setup

import android.app.Activity
import app.ads.AdUnitIds
import app.ads.StartupConfig
import core.AppSetup

/** Before the new catalogue's screen starts: the new version's config (kept by Splash) and the API address. */
fun prepareActivity(activity: Activity) {
    if (AdUnitIds.apiKeyVersionNueva.isBlank()) StartupConfig.loadVersionConfig(activity)
    AppSetup.initialize(activity)
}
