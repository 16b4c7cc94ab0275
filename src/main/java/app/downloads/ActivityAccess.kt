package app.downloads

import android.app.Activity

/** "Reintentar conexión" from offline mode: the app starts again from its launcher, online. */
object ActivityAccess {
    fun request(activity: Activity) {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
        activity.finish()
    }
}
