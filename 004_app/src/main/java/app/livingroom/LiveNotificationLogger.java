package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Logs the viewer subscribing to a video channel's notifications, or stopping, with the surface
 * it came from.
 */
public final class LiveNotificationLogger {
    private final AnalyticsLogger analyticsLogger;

    public LiveNotificationLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logSubscription(String channelId, String source, boolean subscribed) {
        this.analyticsLogger.logEventAction("video_channel_notifications", subscribed ? "subscribe" : "unsubscribe", ImmutableMap.of("channel_id", String.valueOf(channelId), "source", String.valueOf(source)));
    }
}
