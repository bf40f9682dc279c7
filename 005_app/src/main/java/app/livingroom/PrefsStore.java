/*
 * Thin subclass that passes its clock, preferences and logger straight to PrefsStoreBase.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsStore extends PrefsStoreBase {

    public PrefsStore(Clock5 clock, FbSharedPreferences prefs, AnalyticsLogger4 analyticsLogger) {
        super(clock, prefs, analyticsLogger);
    }
}
