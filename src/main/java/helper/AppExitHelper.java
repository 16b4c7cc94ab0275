package helper;

import android.app.Activity;

/** Leaves the app: closes every screen of the task. */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
