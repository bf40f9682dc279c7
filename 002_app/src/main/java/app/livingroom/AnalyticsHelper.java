package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * The analytics of the growth flows (finding friends, the new-account steps): their events and
 * their funnel.
 */
public final class AnalyticsHelper {
    public final AnalyticsLogger5 logger;
    public final FunnelLogger funnelLogger;

    public AnalyticsHelper(InjectorContext injector) {
        AnalyticsLogger4 analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
        this.logger = new AnalyticsLogger5(analyticsLogger);
        this.funnelLogger = FunnelLoggerImpl.getInstance(injector);
    }

    public static AnalyticsHelper create(InjectorContext injector) {
        return new AnalyticsHelper(injector);
    }

    public static AnalyticsHelper get(InjectorContext injector) {
        return create(injector);
    }

    /** Logs an action taken from the invite screens, such as opening the invite history. */
    public static void logInviteAction(AnalyticsHelper helper, Integer action, java.util.Map<String, String> extras) {
        AnalyticsEvent2 event = new AnalyticsEvent2("growth_invite_action");
        event.addParameter("action", String.valueOf(action));
        if (extras != null) {
            for (java.util.Map.Entry<String, String> extra : extras.entrySet()) {
                event.addParameter(extra.getKey(), extra.getValue());
            }
        }
        helper.logger.reportEvent(event);
    }

    /** Logs that the flow moved on to the named step. */
    public final void logStepChange(String stepName) {
        AnalyticsEvent2 event = new AnalyticsEvent2("growth_step_change");
        event.addParameter("step", stepName);
        this.logger.reportEvent(event);
    }

    public static AnalyticsEvent2 createEvent(OperationName operation) {
        return new AnalyticsEvent2("friend_finder_" + operation.value);
    }
}
