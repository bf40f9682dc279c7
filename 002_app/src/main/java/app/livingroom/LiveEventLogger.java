/*
 * Application-wide logger for the live event funnel. setVideo opens a funnel tagged with the video
 * id and the viewer's role whenever the video changes, and callers log actions against eventKey.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class LiveEventLogger {
    public static final AnalyticsEvent4 eventKey = AnalyticsEvent5.LIVE_EVENT;
    /**
     * Built lazily by getInstance; volatile so that the unsynchronized null check sees a fully
     * built instance.
     */
    private static volatile LiveEventLogger LiveEventLogger$__INSTANCE__;

    /**
     * Video for which the current funnel was started. setVideo compares against it, and
     * LiveWaveSubscriber.unsubscribe clears it so that the next setVideo starts a new funnel.
     */
    public String videoId;
    public final FunnelLogger funnelLogger;

    private LiveEventLogger(InjectorContext injector) {
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
    }

    /**
     * Double-checked creation under the class lock, using the application injector. If
     * ScopeGuard.enter returns null, no instance is built and the current field value, possibly
     * null, is returned.
     */
    public static final LiveEventLogger getInstance(InjectorContext injector) {
        if (LiveEventLogger$__INSTANCE__ == null) {
            synchronized (LiveEventLogger.class) {
                ScopeGuard c = ScopeGuard.enter(LiveEventLogger$__INSTANCE__, injector);
                if (c != null) {
                    try {
                        InjectorContext injector2 = injector.getApplicationInjector();
                        LiveEventLogger$__INSTANCE__ = new LiveEventLogger(injector2);
                    } finally {
                        c.exit();
                    }
                }
            }
        }

        return LiveEventLogger$__INSTANCE__;
    }

    /**
     * Starts a new funnel only when id differs from the stored one, so repeated calls for the same
     * video add no tags. id must not be null, because equals is called on it.
     */
    public final void setVideo(String id, boolean isBroadcaster) {
        if (!id.equals(this.videoId)) {
            this.videoId = id;
            this.funnelLogger.startFunnel(eventKey);
            this.funnelLogger.addTag(eventKey, "video_id:" + id);
            this.funnelLogger.addTag(eventKey, isBroadcaster ? "broadcaster" : "viewer");
        }
    }

    /** Logs an action with its payload on the live event funnel. */
    public final void logEvent(String action, String payload) {
        this.funnelLogger.logAction(eventKey, action, payload);
    }
}
