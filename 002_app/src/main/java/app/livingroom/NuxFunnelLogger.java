/*
 * Singleton holding an analytics logger and a funnel logger for the account NUX. It logs start
 * funnels and ends the NUX step and load funnels when the flow finishes.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class NuxFunnelLogger {
    /**
     * The shared instance is volatile so that a lazily built object is seen whole by other
     * threads.
     */
    public static volatile NuxFunnelLogger instance = null;
    public final AnalyticsLogger4 analyticsLogger;
    public final FunnelLogger funnelLogger;

    public NuxFunnelLogger(InjectorContext injectorContext) {
        analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
        funnelLogger = FunnelLoggerImpl.getInstance(injectorContext);
    }

    /** Ends the step and load funnels that the NUX steps logged into. */
    public final void onNuxFinished() {
        funnelLogger.endEvent(AnalyticsEvent5.NUX_STEP_PRIMARY);
        funnelLogger.endEvent(AnalyticsEvent5.NUX_STEP_SECONDARY);
        funnelLogger.endEvent(AnalyticsEvent5.NUX_LOAD_TIMER);
    }

    /**
     * Logs three funnels, each started with the name NuxFunnelEventNames gives for SCREEN_VIEW and
     * ended right away, so each one records a single start and end pair.
     */
    public final void logStartEvents() {
        funnelLogger.logFunnelStart(AnalyticsEvent5.EVENT_FIRST,
                NuxFunnelEventNames.getEventName(VisibilityState2.SCREEN_VIEW));
        funnelLogger.logFunnelEnd(AnalyticsEvent5.EVENT_FIRST);

        funnelLogger.logFunnelStart(AnalyticsEvent5.EVENT_SECOND,
                NuxFunnelEventNames.getEventName(VisibilityState2.SCREEN_VIEW));
        funnelLogger.logFunnelEnd(AnalyticsEvent5.EVENT_SECOND);

        funnelLogger.logFunnelStart(AnalyticsEvent5.EVENT_THIRD,
                NuxFunnelEventNames.getEventName(VisibilityState2.SCREEN_VIEW));
        funnelLogger.logFunnelEnd(AnalyticsEvent5.EVENT_THIRD);
    }
}
