package app.livingroom;

/**
 * What the people-you-may-know unit logs its first sighting with (service 9553): the screen it is
 * measured against, the logger, and whether the sighting has been logged yet.
 */
public final class NuxState3 {
    public final ScreenMetrics screenMetrics;
    public final AnalyticsLogger analyticsLogger;
    public boolean logged;

    public NuxState3(InjectorLike injector) {
        this.screenMetrics = ScreenMetrics2.getInstance(injector);
        this.analyticsLogger = AnalyticsLogger6.getInstance(injector);
    }
}
