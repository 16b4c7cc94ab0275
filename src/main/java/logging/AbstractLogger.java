/*
 * Filters log records by level and tag, formats each through a subclass hook, and routes it to one
 * of four print hooks chosen by level. Subclasses supply only the formatting and the printing.
 */
package logging;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractLogger implements Logger {
    /**
     * Holds a copy of the given tag list, or null for no tag filtering; duplicate tags collapse
     * into one entry.
     */
    private final Set<String> allowedTags;
    private final Logger.Level minLevel;

    protected abstract String formatMessage(Logger.Level level, String tag, String message, long timestampMs);

    protected abstract void printDebug(String tag, String message);

    protected abstract void printError(String tag, String message);

    protected abstract void printInfo(String tag, String message);

    protected abstract void printWarn(String tag, String message);

    public AbstractLogger(Logger.Level minLevel, List<String> allowedTags) {
        if (allowedTags != null) {
            this.allowedTags = new HashSet(allowedTags);
        }
        else {
            this.allowedTags = null;
        }
        this.minLevel = minLevel;
    }

    @Override
    public Logger.Level getMinLevel() {
        return this.minLevel;
    }

    @Override
    public void log(Logger.Level level, String tag, String message, long timestampMs) {
        if (isLoggable(level, tag)) {
            // message is replaced before dispatch, so the print hooks receive formatMessage's
            // output, not the raw text.
            message = formatMessage(level, tag, message, timestampMs);
            // Any Level constant other than these four throws RuntimeException here, after
            // formatting has already run.
            switch (level) {
                case ERROR:
                    printError(tag, message);
                    break;
                case WARN:
                    printWarn(tag, message);
                    break;
                case INFO:
                    printInfo(tag, message);
                    break;
                case DEBUG:
                    printDebug(tag, message);
                    break;
                default:
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }

    // Debug messages are only filtered by tag when a tag list was given.
    protected boolean isLoggable(Logger.Level level, String tag) {
        // Comparing ordinals makes Logger.Level's declaration order the severity order. A record
        // passes only if its ordinal is at least minLevel's and, when a tag set exists, it ranks
        // above DEBUG or its tag is in the set.
        return level.ordinal() >= this.minLevel.ordinal() &&
                (this.allowedTags == null || level.ordinal() > Logger.Level.DEBUG.ordinal() || this.allowedTags.contains(tag));
    }
}
