package app.livingroom;

/**
 * Logs the flattening of a camera post's overlays onto its media (binding 18088), under its own
 * module.
 */
public final class InspirationFlattenLogger {
    public static final String FLATTEN_EVENT_TYPE = "inspiration_flatten";

    public final AnalyticsLogger logger;

    public InspirationFlattenLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }
}
