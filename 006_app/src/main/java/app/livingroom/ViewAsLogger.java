package app.livingroom;

/** Logs the view-as steps of a profile (service 16661). */
public final class ViewAsLogger {
    public final InjectorLike injector;
    public final AnalyticsLogger eventLogger;

    public ViewAsLogger(InjectorLike injector) {
        this.injector = injector;
        this.eventLogger = AnalyticsLogger.getInstance(injector);
    }
}
