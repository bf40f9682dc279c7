package app.livingroom;

public final class EventDispatcher2 {
    private ScopeSnapshot serviceRef;

    public EventDispatcher2(InjectorContext injectorContext) {
        serviceRef = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Looks up the logger on every call rather than caching it.
     */
    public final void dispatchEvent(AnalyticsEvent2 analyticsEvent2) {
        ((AnalyticsLogger4) ServiceLocator.get(1, 33633, serviceRef)).log(analyticsEvent2);
    }
}
