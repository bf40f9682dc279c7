/*
 * Base class for PrefsStore, whose constructor only creates a JsonMapper.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public class PrefsStoreBase {
    public PrefsStoreBase(Clock5 clock, FbSharedPreferences prefs, AnalyticsLogger4 analyticsLogger) {
        new JsonMapper();
    }
}
