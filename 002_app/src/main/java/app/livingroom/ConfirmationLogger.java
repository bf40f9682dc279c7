package app.livingroom;

import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;

/**
 * Logs the steps, events and code errors of the contact point confirmation flow, each tagged
 * with the "confirmation" module.
 */
public final class ConfirmationLogger {
    private static final String MODULE = "confirmation";

    public final AnalyticsLogger analyticsClient;

    public ConfirmationLogger(InjectorLike injector) {
        this.analyticsClient = AnalyticsLogger.getInstance(injector);
    }

    private AnalyticsEvent newEvent(String name) {
        AnalyticsEvent event = this.analyticsClient.createEvent(name, true);
        event.putParam("pigeon_reserved_keyword_module", MODULE);
        return event;
    }

    /** Logs the event of the key with an optional detail and extra values. */
    public final void logEvent(Integer key, String detail, AnalyticsParams extras) {
        AnalyticsEvent event = newEvent(PigeonModuleKeys.getModuleKey(key));
        if (detail != null) {
            event.putParam("detail", detail);
        }
        if (extras != null) {
            event.putParams(extras.values);
        }
        this.analyticsClient.logEvent(event);
    }

    /** Logs a rejected code: the kind of error and the contact point type, e.g. "phone". */
    public final void logError(String errorKind, String contactpointType) {
        AnalyticsEvent event = newEvent(errorKind);
        event.putParam("contactpoint_type", contactpointType);
        this.analyticsClient.logEvent(event);
    }

    /** Logs a code sent through the service operation. */
    public final void logSend(SendConfirmationCodeMethod$Params params) {
        AnalyticsEvent event = newEvent("confirmation_send_code");
        if (params.contactpoint != null) {
            event.putParam("contactpoint_type", params.contactpoint.type);
        }
        this.analyticsClient.logEvent(event);
    }

    public static void logStep(ConfirmationLogger logger, String step) {
        AnalyticsEvent event = logger.newEvent("confirmation_step");
        event.putParam("step", step);
        logger.analyticsClient.logEvent(event);
    }

    /** The event of the key, tagged with the confirmation module; the caller adds to it and logs it. */
    public static ClientEvent createEvent(ConfirmationLogger logger, Integer key) {
        java.util.Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("pigeon_reserved_keyword_module", MODULE);
        return new ClientEvent(PigeonModuleKeys.getModuleKey(key), params);
    }

    /** Logs an attempt by name, with an optional detail. */
    public final void logAttempt(String name, String detail) {
        AnalyticsEvent event = newEvent(name);
        if (detail != null) {
            event.putParam("detail", detail);
        }
        this.analyticsClient.logEvent(event);
    }

    /** Logs a step that failed, with the contact point type it failed for, e.g. "phone". */
    public final void logFailure(String step, String contactpointType) {
        AnalyticsEvent event = newEvent("confirmation_failure");
        event.putParam("step", step);
        event.putParam("contactpoint_type", contactpointType);
        this.analyticsClient.logEvent(event);
    }

    /** Ends the flow's logging: the last step logged is "finish". */
    public final void finish() {
        logStep(this, "finish");
    }
}
