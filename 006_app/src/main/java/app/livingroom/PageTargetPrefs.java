/*
 * Stores, for each viewer and page, whether posting to that page from the camera is on, in private
 * shared preferences that persist across restarts.
 */
package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/** The pages each viewer may post to from the camera, kept across restarts. */
public final class PageTargetPrefs {
    private static final String PREFS_NAME = "page_target_prefs";

    private final SharedPreferences prefs;

    public PageTargetPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final boolean isPageTargetEnabled(String pageId, String userId) {
        // The key is userId, a colon, then pageId; a pair that was never set reads as false.
        return this.prefs.getBoolean(userId + ":" + pageId, false);
    }

    public final void setPageTargetEnabled(String pageId, String userId, boolean enabled) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        this.prefs.edit().putBoolean(userId + ":" + pageId, enabled).apply();
    }
}
