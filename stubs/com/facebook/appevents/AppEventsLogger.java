package com.facebook.appevents;

import android.app.Application;

/** Stand-in for Facebook's AppEventsLogger (Facebook's app analytics are not rebuilt): the sessions it would report go nowhere. */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }

    public static void onContextStop() {
    }
}
