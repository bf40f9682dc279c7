package app.livingroom;

/** The experiment on the post footer's insights entry: logs that a page was exposed to it. */
public final class PostFooterExperiment {
    public final AnalyticsLogger analyticsLogger;

    private PostFooterExperiment(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static PostFooterExperiment getInstance(InjectorContext injector) {
        return new PostFooterExperiment(injector);
    }

    public final void logExposure(String pageId, String universe) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("experiment_exposure");
        event.put("universe", universe);
        event.put("page_id", pageId);
        this.analyticsLogger.logEvent(event);
    }
}
