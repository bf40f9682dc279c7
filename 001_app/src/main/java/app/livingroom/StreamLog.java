package app.livingroom;

import android.util.Log;

/**
 * The live streaming log: messages tagged with the simple name of the class that writes them.
 */
public final class StreamLog {
    private StreamLog() {
    }

    public static void info(Class tag, String message) {
        Log.i(tag.getSimpleName(), message);
    }

    public static void infoFormat(Class tag, String format, Object... args) {
        Log.i(tag.getSimpleName(), String.format(format, args));
    }

    public static void error(Class tag, Throwable cause, String message) {
        Log.e(tag.getSimpleName(), message, cause);
    }
}
