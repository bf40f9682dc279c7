/*
 * Writes feed trace lines to the Android log. Every entry point hands the event and its details to
 * write, which formats them with format and picks the tag. Only logStart and logEnd change the
 * event text, by prefixing it. trace writes at verbose, logInfo at info, logFailure at warn and
 * logError at error. Every other entry point writes at debug.
 */
package app.livingroom;

import android.util.Log;

/**
 * The news feed's trace: each step of loading, ordering and storing feed stories is written as one
 * line, "event key=value key=value", under the tag of the part that took it. The many entry points
 * are the names the feed's parts log under; they differ only in the line's level.
 */
public final class FeedTraceLogger {

    /** One trace line: the event, then the key-value pairs (an odd last value stands alone). */
    static String format(Object event, Object... details) {
        // For example, format("load", "count", 3, "cached") gives "load count=3 cached". With no
        // details the line is just the event, and a null event becomes "null".
        StringBuilder line = new StringBuilder(String.valueOf(event));
        for (int i = 0; i < details.length; i += 2) {
            line.append(' ').append(details[i]);
            // A last key with no value after it is written bare, with no equals sign.
            if (i + 1 < details.length) {
                line.append('=').append(details[i + 1]);
            }
        }
        return line.toString();
    }

    private static void write(int priority, String tag, Object event, Object... details) {
        // A null tag falls back to the class name, so no line is written without a tag.
        Log.println(priority, tag == null ? "FeedTraceLogger" : tag, format(event, details));
    }

    /**
     * Static form of logEvent for callers that pass the logger as an argument; it writes at debug
     * level.
     */
    public static void logEvent(FeedTraceLogger logger, String tag, Object event, Object... details) {
        logger.logEvent(tag, event, details);
    }

    public final void log(String tag, Object event, Object... details) {
        write(Log.DEBUG, tag, event, details);
    }

    public final void trace(String tag, Object event, Object... details) {
        write(Log.VERBOSE, tag, event, details);
    }

    public final void logDebug(String tag, Object event, Object... details) {
        write(Log.DEBUG, tag, event, details);
    }

    public final void logInfo(String tag, Object event, Object... details) {
        write(Log.INFO, tag, event, details);
    }

    public final void logError(String tag, Object event, Object... details) {
        write(Log.ERROR, tag, event, details);
    }

    public final void logFailure(String tag, Object event, Object... details) {
        write(Log.WARN, tag, event, details);
    }

    public final void logEvent(String tag, Object event, Object... details) {
        write(Log.DEBUG, tag, event, details);
    }

    /**
     * The event gets a "start " prefix, and logEnd adds "end ", so a step's two lines share the
     * event text after the prefix.
     */
    public final void logStart(String tag, Object event, Object... details) {
        write(Log.DEBUG, tag, "start " + event, details);
    }

    public final void logEnd(String tag, Object event, Object... details) {
        write(Log.DEBUG, tag, "end " + event, details);
    }

    /**
     * Goes through log, so it writes at debug level. The same holds for each entry point below
     * that calls log.
     */
    public final void logMessage(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logEventWithData(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logEventWithExtras(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logWithKey(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logWithValue(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logWithDetails(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logDetail(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logDetails(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logValue(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logPair(String tag, Object event, Object... details) {
        log(tag, event, details);
    }

    public final void logPairs(String tag, Object event, Object... details) {
        log(tag, event, details);
    }
}
