/*
 * Logs a request_seen analytics event for a user id, a request source and a session id.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;

/**
 * Logs analytics events when friend suggestions are seen.
 */
@ContextScoped
public final class RequestSeenLogger {
    public static ContextScopedInjection loggerHolder;
    public final AnalyticsEventFactory3 analyticsLogger;

    public RequestSeenLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    }

    /**
     * Builds the event under the FRIENDS source and writes the user id as a string, the source
     * value, a fixed waterfall name and the session id into its fields before logging. If
     * shouldLog is false, nothing is written or logged.
     */
    public void logRequestSeen(long fbUserId, RequestSource source, String sessionId) {
        AnalyticsEvent3 event =
            this.analyticsLogger.newEventWithExtra(
                "request_seen", AnalyticsSource.FRIENDS);
        USLEBaseShape0S0000000 eventBuilder =
            new USLEBaseShape0S0000000(
                event, 673);
        if (eventBuilder.shouldLog()) {
            eventBuilder.A0H(String.valueOf(fbUserId), 347);
            eventBuilder.A0H(source.value, 348);
            eventBuilder.A0H(
                "friend_request_waterfall", 276);
            eventBuilder.A0H(sessionId, 279);
            eventBuilder.log();
        }
    }
}
