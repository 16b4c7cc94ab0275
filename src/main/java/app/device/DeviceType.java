/*
 * Answers from the system Resources' configuration, so no Context is needed.
 */
package app.device;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Whether the app runs on a TV. */
public final class DeviceType {
    private DeviceType() {
    }

    public static boolean isTv() {
        int uiMode = Resources.getSystem().getConfiguration().uiMode;
        // Masking keeps only the UI mode's type bits, so night-mode bits never change the answer.
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
