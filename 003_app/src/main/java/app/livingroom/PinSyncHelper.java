package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import java.util.Locale;

/** Logs the user's actions on the PIN pages under the payments flow session. */
public final class PinSyncHelper {
    public final AnalyticsLogger analyticsLogger;

    public PinSyncHelper(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The log source of a PIN flow: the entry point that started it, "unknown" when none did. */
    public static String getSource(String entryPoint) {
        return entryPoint == null || entryPoint.isEmpty() ? "unknown" : entryPoint;
    }

    /** Logs a click on the named button of a PIN page as a payflows_click event. */
    public static void logAction(PinSyncHelper helper, PaymentsLoggingSessionData sessionData, String source, String buttonName) {
        AnalyticsEvent event = newEvent("payflows_click", sessionData);
        event.putString("source", source);
        event.putString("button_name", buttonName);
        helper.analyticsLogger.logEvent(event);
    }

    /** Logs that the flow reached a step, for the given kind of payment item. */
    public final void logFlowStep(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step) {
        AnalyticsEvent event = newEvent("payflows_step", sessionData);
        event.putString("flow_step", step == null ? null : step.name().toLowerCase());
        event.putString("item_type", itemType == null ? null : itemType.name().toLowerCase());
        this.analyticsLogger.logEvent(event);
    }

    /** Logs that a PIN or fingerprint page was shown as the given step of the flow. */
    public final void logStart(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, String pageName) {
        AnalyticsEvent event = newEvent("payflows_display", sessionData);
        event.putString("flow_step", step == null ? null : step.name().toLowerCase());
        event.putString("item_type", itemType == null ? null : itemType.name().toLowerCase());
        event.putString("page_name", pageName);
        this.analyticsLogger.logEvent(event);
    }

    /** Logs an event of a flow step, such as its success or failure. */
    public static void logFlowEvent(PinSyncHelper helper, PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, String eventName) {
        AnalyticsEvent event = newEvent(eventName, sessionData);
        event.putString("flow_step", step == null ? null : step.name().toLowerCase());
        helper.analyticsLogger.logEvent(event);
    }

    private static AnalyticsEvent newEvent(String eventName, PaymentsLoggingSessionData sessionData) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        if (sessionData != null) {
            event.putString("flow_name", sessionData.flowName == null ? null : sessionData.flowName.name().toLowerCase(Locale.ROOT));
            event.putString("session_id", sessionData.sessionId);
            event.putString("flow_id", sessionData.flowId);
        }
        return event;
    }
}
