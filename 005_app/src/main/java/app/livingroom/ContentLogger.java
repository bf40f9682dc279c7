package app.livingroom;

import android.util.Log;

/**
 * Writes what the viewer did with a piece of content, as a key and the content's unit id, to the
 * debug log.
 */
public final class ContentLogger {
    private static final String TAG = "ContentLogger";

    public final void log(String key, String value) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, key + "=" + value);
        }
    }
}
