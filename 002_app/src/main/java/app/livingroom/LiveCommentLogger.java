package app.livingroom;

import com.facebook.inject.APAProviderImpl;

/**
 * Logs the life of one live comment subscription (subscribe, failure, unsubscribe) under its
 * client subscription id. A sampled logger may also set the subscription's transport and
 * heartbeat from config before it is sent.
 */
public final class LiveCommentLogger {
    // A placeholder id of this logger's own, for no file gives its id: no subscription is sampled
    // until the store holds it.
    private static final long SAMPLED_FLAG = 285894498719487L;

    public final GatekeeperStore config;
    public final GraphQLSubscriptionRequest subscription;
    public final String clientSubscriptionId;
    public final boolean isBroadcasting;
    public final boolean sampled;
    private final AnalyticsLogger analyticsLogger;

    public LiveCommentLogger(APAProviderImpl loggerProvider, GraphQLSubscriptionRequest subscription, String clientSubscriptionId, boolean isBroadcasting) {
        this.config = (GatekeeperStore) ServiceLocator.get(41425, loggerProvider.injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(loggerProvider.injector);
        this.subscription = subscription;
        this.clientSubscriptionId = clientSubscriptionId;
        this.isBroadcasting = isBroadcasting;
        this.sampled = this.config != null && this.config.isEnabled(SAMPLED_FLAG);
    }

    public final void logEvent(String event) {
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2("live_video_comment_subscription");
        analyticsEvent.addExtra("event", event);
        analyticsEvent.addExtra("client_subscription_id", this.clientSubscriptionId);
        analyticsEvent.addExtra("is_broadcaster", this.isBroadcasting);
        this.analyticsLogger.logEvent(analyticsEvent);
    }
}
