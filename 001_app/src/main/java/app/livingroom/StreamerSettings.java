package app.livingroom;

/**
 * What a live streamer reports through: the broadcast analytics logger of its injector.
 */
public final class StreamerSettings {
    public final BroadcastAnalyticsLogger analyticsLogger;

    public StreamerSettings(InjectorLike injector) {
        this.analyticsLogger = BroadcastAnalyticsLogger.getInstance(injector);
    }
}
