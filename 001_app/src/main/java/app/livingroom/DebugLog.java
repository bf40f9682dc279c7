package app.livingroom;

import android.util.Log;

/**
 * Writes debug and warning lines to the system log; a format is filled from its arguments.
 */
public class DebugLog {
    private static void print(int level, Object tag, String message, Object[] args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.println(level, tag instanceof Class ? ((Class) tag).getSimpleName() : String.valueOf(tag), String.valueOf(text));
    }

    public static void warn(Object tag, String message, Object... args) {
        print(Log.WARN, tag, message, args);
    }

    public static void logWarning(Object tag, String message, Object... args) {
        print(Log.WARN, tag, message, args);
    }

    public static void log(Object tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void debug(Object tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void error(Object tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    /** An error with the throwable's stack trace after the filled-in message. */
    public static void error(Object tag, Throwable throwable, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        print(Log.ERROR, tag, text + '\n' + Log.getStackTraceString(throwable), null);
    }

    /** A warning with the throwable's stack trace after the filled-in message. */
    public static void logFormatted(Object tag, Throwable throwable, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        print(Log.WARN, tag, text + '\n' + Log.getStackTraceString(throwable), null);
    }

    public static void e(Object tag, String message, Throwable throwable) {
        error(tag, throwable, message);
    }
}
