// Stands in for Material's MaterialAttributes under the copy's name, handing on to it.
package app.prefs;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class PrefReader {
    private PrefReader() {
    }

    /** A boolean theme attribute, or the default when the theme has none. */
    public static boolean getBoolean(Context context, int attribute, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attribute, defaultValue);
    }
}
