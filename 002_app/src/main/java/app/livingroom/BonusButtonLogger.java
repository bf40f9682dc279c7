package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/** Logs what happens to the bonus buttons of a live video to their funnel. */
public class BonusButtonLogger {
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("live_bonus_button_funnel");
    /** Ends the funnel when the buttons are cleared for another video. */
    public static final String STATE_RESET = "state_reset";
    public final FunnelLogger funnelLogger;

    public BonusButtonLogger(InjectorLike injector) {
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
    }

    public void logEvent(String action, long position) {
        this.funnelLogger.logAction(FUNNEL, action, position);
    }

    /** Logs why tracking ends and ends the funnel; the next button event starts it again. */
    public void endTracking(String reason) {
        this.funnelLogger.logAction(FUNNEL, reason);
        this.funnelLogger.endFunnel(FUNNEL);
    }
}
