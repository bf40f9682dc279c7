/*
 * Adds error lines that carry a Throwable to DebugLog's logging, with each tag turned to text by
 * String.valueOf.
 */
package app.livingroom;

import android.util.Log;

/**
 * The system log lines of DebugLog, with the forms that carry a throwable.
 */
public final class LogUtil extends DebugLog {

    private LogUtil() {
    }

    public static void error(Object tag, String message, Throwable throwable) {
        Log.e(String.valueOf(tag), message, throwable);
    }

    public static void logError(Object tag, Throwable throwable, String message, Object... args) {
        // The message is formatted only when arguments are given, so a message with a literal %
        // and no arguments is logged unchanged.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.e(String.valueOf(tag), text, throwable);
    }

    public static void logError(Object tag, String message, Object... args) {
        // This resolves to DebugLog's error, not the overload above, because an Object array is no
        // Throwable.
        error(tag, message, args);
    }

    public static void w(Object tag, String message) {
        warn(tag, message);
    }
}
