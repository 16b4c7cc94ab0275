// Stands in for Firebase Realtime Database's logging.Logger (the SDK is not served) under the copy's name.
package logging;

public interface Logger {
    /** The levels in rising order; NONE is above every message level. */
    enum Level {
        DEBUG, INFO, WARN, ERROR, NONE
    }

    Level getMinLevel();

    void log(Level level, String tag, String message, long timestampMs);
}
