package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads single start-up settings straight from their own small preference file, before the app's
 * preference stores are loaded.
 */
public final class IntPreferenceReader {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("int_preferences", Context.MODE_PRIVATE);
    }

    public static int read(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean readBoolean(Context context, String key) {
        return prefs(context).getInt(key, 0) != 0;
    }
}
