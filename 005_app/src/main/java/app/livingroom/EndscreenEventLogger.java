/*
 * Writes each end-screen event as one funnel log entry under the ENDSCREEN type, with the event
 * name and both video ids as parameters.
 */
package app.livingroom;

public final class EndscreenEventLogger {

    public ScopeSnapshot injector;

    public static final AnalyticsEvent4 EVENT_TYPE = AnalyticsEvent5.ENDSCREEN;

    public EndscreenEventLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /**
     * The event name is both the logged action and a parameter; ChainFetchHandler passes a null
     * chained id when no controller is attached.
     */
    public final void logEvent(final String event, final String currentVideoId, final String chainedVideoId) {
        AnalyticsParams analyticsParams = AnalyticsParams.create();
        analyticsParams.put("endscreen_event", event);
        analyticsParams.put("current_video_id", currentVideoId);
        analyticsParams.put("chained_video_id", chainedVideoId);

        ((FunnelLogger) ServiceLocator.resolve(0, 49375, this.injector)).logEventWithParams(EVENT_TYPE, event,"null",analyticsParams);
    }
}
