package app.livingroom;

/**
 * The analytics client's link to the services of the app it logs for (one per process).
 */
public final class AnalyticsServiceHandler {
    public static AnalyticsServiceHandler sInstance;

    public final ScopeSnapshot injector;

    public AnalyticsServiceHandler(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
    }
}
