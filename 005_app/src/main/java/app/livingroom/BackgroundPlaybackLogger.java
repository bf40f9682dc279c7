/*
 * Writes analytics for background video playback settings and events. Each method asks the logger
 * for a "video_background_playback" event, fills it in and sends it only when it is sampled, so
 * unsampled calls do nothing.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class BackgroundPlaybackLogger {
    private static final String VIDEO_BACKGROUND_PLAYBACK = "video_background_playback";
    public final AnalyticsLogger4 analyticsLogger;

    public BackgroundPlaybackLogger(InjectorLike injectorLike) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorLike);
    }

    /**
     * Logs that a setting was saved. The event name is built from the key, so key "x" gives
     * "settings_x_saved", and the new value goes under "preference".
     */
    public final void logSettingsSaved(String preferenceKey, String newValue) {
        AnalyticsEvent analyticsEvent = this.analyticsLogger.newEvent(VIDEO_BACKGROUND_PLAYBACK, false);
        if (analyticsEvent.isSampled()) {
            analyticsEvent.put("event", StringUtil2.concat("settings_", preferenceKey, "_saved"));
            analyticsEvent.put("preference", newValue);
            analyticsEvent.send();
        }
    }

    /**
     * Logs a free-form playback event with the video id and where it came from. The caller chooses
     * the event name.
     */
    public final void logEvent(String event, String videoId, String source) {
        AnalyticsEvent analyticsEvent = this.analyticsLogger.newEvent(VIDEO_BACKGROUND_PLAYBACK, false);
        if (analyticsEvent.isSampled()) {
            analyticsEvent.put("event", event);
            analyticsEvent.put("video_id", videoId);
            analyticsEvent.put("source", source);
            analyticsEvent.send();
        }
    }

    /**
     * Logs that a setting was shown, named "settings_<key>_shown", with its current value and
     * source.
     */
    public final void logSettingsShown(String preferenceKey, String preference, String source) {
        AnalyticsEvent analyticsEvent = this.analyticsLogger.newEvent(VIDEO_BACKGROUND_PLAYBACK, false);
        if (analyticsEvent.isSampled()) {
            analyticsEvent.put("event", StringUtil2.concat("settings_", preferenceKey, "_shown"));
            analyticsEvent.put("preference", preference);
            analyticsEvent.put("source", source);
            analyticsEvent.send();
        }
    }
}
