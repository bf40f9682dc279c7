package com.facebook.video.backgroundplay.control;

import app.livingroom.AnalyticsLogger;

/**
 * The logger the background playback service writes its "video_background_playback" events to.
 */
public final class BackgroundPlaybackLogger {
    public final AnalyticsLogger analyticsLogger;

    public BackgroundPlaybackLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
