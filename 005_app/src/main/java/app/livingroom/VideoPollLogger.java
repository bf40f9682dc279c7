package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Logs the polls shown over videos (service 33183): the poll funnel of each video, keyed by its
 * video id's hash, and each event of a poll with its type.
 */
public final class VideoPollLogger {
    public final FunnelLogger analytics;
    private final AnalyticsLogger analyticsLogger;

    public VideoPollLogger(InjectorContext injector) {
        this.analytics = FunnelLoggerImpl.getInstance(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** One event of a video's poll, such as "poll_impression", with the poll's type. */
    public final void logImpression(String eventName, long videoIdHash, String pollType) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("video_id_hash", String.valueOf(videoIdHash));
        event.putString("poll_type", pollType);
        this.analyticsLogger.log(event);
        this.analytics.logEvent(AnalyticsEvent5.POLL_EVENT, eventName);
    }
}
