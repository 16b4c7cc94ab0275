/*
 * Lazily builds one Volley RequestQueue per process and hands the same instance to every caller,
 * whatever alias it uses.
 */
package app.ads;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue; the screens ask for it under four names. */
public final class NetworkQueueHolder {
    private static RequestQueue queue;

    private NetworkQueueHolder() {
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            // Creation is synchronized so two first callers cannot each build a queue, and the
            // application context keeps the queue from holding an activity alive.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static RequestQueue get(Context context) { return getRequestQueue(context); }
    public static RequestQueue getQueue(Context context) { return getRequestQueue(context); }
    public static RequestQueue queue(Context context) { return getRequestQueue(context); }
}
