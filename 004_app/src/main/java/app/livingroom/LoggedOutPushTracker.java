/*
 * Logs a logged_out_push_tracking analytics event tagged with a push id and a log type.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class LoggedOutPushTracker {
    /**
     * Scope used to look up the analytics event factory.
     */
    private ScopeSnapshot scope;

    public LoggedOutPushTracker(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final void logPushEvent(String pushId, String logType) {
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.scope)).newEvent("logged_out_push_tracking");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 477);
        // Nothing is logged when logType is null or the event is not sampled.
        if (logType != null && ((AnalyticsEventBuilder) shape).isSampled()) {
            ((AnalyticsEventBuilder) shape.A0H(pushId, 134).A0H(logType, 245)).log();
        }
    }
}
