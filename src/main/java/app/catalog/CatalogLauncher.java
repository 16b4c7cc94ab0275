package app.catalog;

import android.app.Activity;
import android.content.Intent;

import com.valnovia.valnovia.Activity.Splash_Activity;

import app.modes.CambiarModo;

/** The new catalogue's way back to the classic one (the settings' "Catálogo" button). */
public final class CatalogLauncher {
    private CatalogLauncher() {
    }

    /** Drops the new catalogue as the user's choice and starts the classic app over, kept there by `forzarClasica`. */
    public static void open(Activity activity) {
        CambiarModo.setNewChosen(activity, false);
        activity.startActivity(new Intent(activity, Splash_Activity.class).putExtra("forzarClasica", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
