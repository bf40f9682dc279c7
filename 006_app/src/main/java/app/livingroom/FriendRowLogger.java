package app.livingroom;

/**
 * Logs what is done on friend rows, through the app's analytics logger.
 */
public final class FriendRowLogger {
    public final AnalyticsLogger analyticsLogger;

    public FriendRowLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }
}
