/*
 * Holds a funnel logger built from the injector, the session event type, and a session id that
 * starts null and is assigned by callers.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class FunnelSession {
    public static volatile FunnelSession instance;
    public static final AnalyticsEvent4 eventType = AnalyticsEvent5.SESSION_EVENT;
    public String sessionId;
    public final FunnelLogger funnelLogger;
    public FunnelSession(InjectorLike lp) {
        this.funnelLogger = FunnelLoggerImpl.create(lp);
    }
}
