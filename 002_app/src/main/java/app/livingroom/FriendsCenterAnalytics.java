/*
 * Context-scoped logger for friends center events. Each instance makes one random session id when
 * created. logRequestSeen sends a request_seen event, but only when the event should be logged; it
 * carries the user id as a string, the source's value, a fixed ref and a session id.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendsCenterAnalytics {
    public static ContextScopedInjection cachedInstance;
    public final String sessionId = UuidGenerator.generate().toString();
    public final AnalyticsEventFactory3 analyticsLogger;

    public FriendsCenterAnalytics(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.provideEventFactory(injectorContext);
    }

    /** A friends center row was put on screen for the first time in this session. */
    public final void logRequestSeen(long fbUserId, RequestSource source, String sessionId) {
        AnalyticsEvent event = analyticsLogger.newEvent("request_seen");
        if (event.shouldLog()) {
            event.putString("fbid", String.valueOf(fbUserId));
            event.putString("source", source.value);
            event.putString("ref", "friend_request_waterfall");
            // This is the parameter, which hides the field of the same name; the field itself is
            // read by the page change listener.
            event.putString("session_id", sessionId);
            event.log();
        }
    }
}
