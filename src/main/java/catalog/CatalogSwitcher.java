package catalog;

import android.app.Activity;
import android.content.Intent;

import com.valnovia.valnovia.Activity.PremiumRequiredActivity;

import app.ads.AdUnitIds;
import app.modes.CambiarModo;
import app.version.SupportChecker;

/** The classic catalogue's way to the new one (the drawer's "Cambiar catálogo"). */
public final class CatalogSwitcher {
    private CatalogSwitcher() {
    }

    /** The entry shows while the database has the new version on and the device can run it. */
    public static boolean isAvailable() {
        return AdUnitIds.newVersionActive && SupportChecker.isSupported();
    }

    /** Opens the new catalogue, and keeps it as the user's choice; premium-only keeps others out. */
    public static void switchCatalog(Activity activity) {
        if (!CambiarModo.canUseNew(activity)) {
            activity.startActivity(new Intent(activity, PremiumRequiredActivity.class));
            return;
        }
        CambiarModo.setNewChosen(activity, true);
        activity.startActivity(new Intent().setClassName(activity, CambiarModo.NEW_CATALOG)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
