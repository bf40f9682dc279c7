package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.api.feedtype.FeedType;

/**
 * The cursor each feed resumes from on a cold start, kept in shared preferences under
 * "fresh_feed_cold_start_before_cursor/" plus the feed's key.
 */
public final class ColdStartCursorStore {
    public static final String PREFS_NAME = "FreshFeedColdStartCursorInfo";
    public static final String KEY_PREFIX = "fresh_feed_cold_start_before_cursor/";

    // Opened lazily, in mode 0, then kept for every later call.
    public static SharedPreferences prefs;

    private ColdStartCursorStore() {
    }

    private static SharedPreferences prefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
        }
        return prefs;
    }

    /** Replaces feedType's stored cursor with cursor; a null cursor drops it, so the next cold start begins afresh. */
    public static void clear(Context context, FeedType feedType, String cursor) {
        if (feedType == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        String key = KEY_PREFIX + feedType.getKey();
        if (cursor == null) {
            editor.remove(key);
        } else {
            editor.putString(key, cursor);
        }
        editor.apply();
    }
}
