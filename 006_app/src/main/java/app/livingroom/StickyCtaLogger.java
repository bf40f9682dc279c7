package app.livingroom;

/** Logs the page composer's sticky call to action (service 18113) through its analytics. */
public final class StickyCtaLogger {
    public final AnalyticsHolder analyticsHolder;

    public StickyCtaLogger(InjectorContext injectorContext) {
        this.analyticsHolder = new AnalyticsHolder(injectorContext);
    }
}
