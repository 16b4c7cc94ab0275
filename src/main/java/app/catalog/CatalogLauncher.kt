package app.catalog

import android.app.Activity
import android.content.Intent
import app.modes.CambiarModo
import com.valnovia.valnovia.Activity.Splash_Activity

/** The new catalogue's way back to the classic one: the choice is dropped and Splash starts classic. */
object CatalogLauncher {
    @JvmStatic
    fun open(activity: Activity) {
        CambiarModo.setNewChosen(activity, false)
        activity.startActivity(
            Intent(activity, Splash_Activity::class.java).putExtra("forzarClasica", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        activity.finish()
    }
}
