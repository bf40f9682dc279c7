/*
 * Wraps android.util.Log: log and logFormatted write at error level, and warn writes at warning
 * level.
 */
package app.livingroom;

import android.util.Log;

public final class CacheLogger {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Formats in the default locale before logging.
     */
    public static void logFormatted(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
