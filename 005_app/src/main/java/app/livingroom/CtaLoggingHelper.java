package app.livingroom;

/** Logs the impressions and clicks of a page's call-to-action screens. */
public class CtaLoggingHelper {
    public final AnalyticsLogger4 logger;

    public CtaLoggingHelper(InjectorLike injector) {
        this.logger = ServiceLocator.get(0, 33633, injector);
    }
}
