package app.livingroom;

import android.util.Log;

/** Writes the app's log lines to the system log under their tag. */
public class BLog {
    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logFormatted(String tag, String format, Object[] args) {
        Log.i(tag, String.format(format, args));
    }

    public static void logException(String tag, String message, Exception exception) {
        Log.e(tag, message, exception);
    }
}
