package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.notifications.logging.NotificationLogObject;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * Logs feedback activity: the tracking tokens sent with a post or a reaction, the reaction given,
 * and event status changes. The comment funnel is logged through funnelLogger directly.
 */
public final class CommentAnalyticsLogger {
    public final FunnelLogger funnelLogger;
    public final AnalyticsLogger analyticsLogger;

    public CommentAnalyticsLogger(InjectorContext injector) {
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** Logged even for an empty list, so a post without tokens shows up too. */
    public final void logTrackingTokens(List trackingTokens) {
        this.analyticsLogger.logEventAction("feedback_tracking_tokens", "publish", ImmutableMap.of("tracking", String.valueOf(trackingTokens), "count", trackingTokens.size()));
    }

    public final void logTracking(List trackingIds) {
        this.analyticsLogger.logEventAction("feedback_tracking_tokens", "reaction", ImmutableMap.of("tracking", String.valueOf(trackingIds), "count", trackingIds.size()));
    }

    public final void logReaction(String reactionType) {
        this.analyticsLogger.logEventAction("feedback_reaction", "react", ImmutableMap.of("reaction_type", String.valueOf(reactionType)));
    }

    /** The params a feedback mutation logs with: those given, which carry the tracking codes. */
    public final FeedbackLoggingParams enrichParams(FeedbackLoggingParams params) {
        return params;
    }

    /** The action (an event status name, for example) and the surface or source it came from. */
    public final void logEvent(String action, String source) {
        this.analyticsLogger.logEventAction("feedback_event_action", action, ImmutableMap.of("source", String.valueOf(source)));
    }

    /** A notification opened from the given source ("PUSH" from the tray), with its tracking codes. */
    public final void log(NotificationLogObject notification, String source) {
        this.analyticsLogger.logEventAction("feedback_notification_open", String.valueOf(source), ImmutableMap.of("content_id", String.valueOf(notification.contentId), "tracking", String.valueOf(notification.trackingCodes)));
    }
}
