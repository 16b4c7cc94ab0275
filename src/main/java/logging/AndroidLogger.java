/*
 * Sends filtered log records to android.util.Log, using Log.e, Log.w, Log.i or Log.d according to
 * the level passed to AbstractLogger.log.
 */
package logging;

import android.util.Log;

import java.util.List;

public class AndroidLogger extends AbstractLogger {
    public AndroidLogger(Logger.Level level, List<String> allowedTags) {
        super(level, allowedTags);
    }

    @Override
    protected String formatMessage(Logger.Level level, String tag, String message, long timestampMs) {
        // Returns the message unchanged, so neither the level nor timestampMs is added to the
        // text.
        return message;
    }

    @Override
    protected void printInfo(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    protected void printDebug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    protected void printWarn(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    protected void printError(String tag, String message) {
        Log.e(tag, message);
    }
}
