package app.livingroom;

/**
 * Logs search events (binding 25025) through the app's analytics event factory.
 */
public final class SearchAnalyticsLogger {
    public final AnalyticsEventFactory3 eventFactory;

    public SearchAnalyticsLogger(InjectorLike injector) {
        this.eventFactory = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, injector);
    }
}
