package app.livingroom;

import android.util.Log;

/**
 * Reports problems the component framework finds, such as a key set to null, to the log. The
 * level names the severity: a warning level is logged as a warning, any other as an error.
 */
public final class ComponentsReporter {
    private static final String TAG = "ComponentsReporter";

    private ComponentsReporter() {
    }

    public static void emitMessage(Object level, String categoryKey, String message) {
        String text = categoryKey + ": " + message;
        if (level != null && String.valueOf(level).toUpperCase(java.util.Locale.US).startsWith("WARN")) {
            Log.w(TAG, text);
        } else {
            Log.e(TAG, text);
        }
    }
}
