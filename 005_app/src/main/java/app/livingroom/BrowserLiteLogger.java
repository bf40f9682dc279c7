package app.livingroom;

import java.util.Locale;

/**
 * The in-app browser's log: a tag and a format with its arguments.
 */
public final class BrowserLiteLogger {
    private BrowserLiteLogger() {
    }

    public static void log(String tag, String format, Object... args) {
        AppLog.w(tag, String.format(Locale.US, format, args));
    }
}
