package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Follows a live broadcast through its funnel: each step of going live, the milestones on the
 * way and the end screen's events are appended to the one broadcast funnel.
 */
public class ComposerLogger3 {
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("live_broadcast_funnel");
    private static volatile ComposerLogger3 instance;

    public final FunnelLogger funnelLogger;

    public ComposerLogger3(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public static ComposerLogger3 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ComposerLogger3.class) {
                if (instance == null) {
                    instance = new ComposerLogger3(FunnelLoggerImpl.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public static ComposerLogger3 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public void logStep(String step) {
        funnelLogger.appendAction(FUNNEL, step);
    }

    public void log(String action) {
        funnelLogger.appendAction(FUNNEL, action);
    }

    public void logMilestone(String milestone) {
        funnelLogger.appendAction(FUNNEL, milestone);
    }

    public void logEvent(String action, String tag, AnalyticsParams params) {
        funnelLogger.appendActionWithPayload(FUNNEL, action, tag, params);
    }
}
