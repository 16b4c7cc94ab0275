package session;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;

/** Reports the app's sessions to Facebook's app events while the login screen is in front. */
public final class SessionTracker {
    private SessionTracker() {
    }

    public static void onResume(Activity activity) {
        AppEventsLogger.activateApp(activity.getApplication());
    }

    public static void onPause(Activity activity) {
        AppEventsLogger.onContextStop();
    }
}
