package app.livingroom;

import java.util.HashMap;
import java.util.UUID;

/**
 * Logs the steps of a location opt-in flow. Every event of one flow carries the same logging unit
 * id among its extras, so the steps can be put back together.
 */
public final class OptInLogger {
    public final FunnelEventLogger eventLogger;
    public final SettingsHelper settingsHelper;
    public final String loggingUnitId = UUID.randomUUID().toString();
    public final LoggingExtrasMap extras;

    public OptInLogger(FunnelEventLogger eventLogger, SettingsHelper settingsHelper) {
        this.eventLogger = eventLogger;
        this.settingsHelper = settingsHelper;
        this.extras = new LoggingExtrasMap(this, new HashMap<String, String>());
    }

    /** Puts the flow's config into the extras that every later event of the flow carries. */
    public static void attachParams(OptInLogger logger, LocationUpsellConfig config) {
        putIfSet(logger.extras, "source", config.source);
        putIfSet(logger.extras, "entry_point", config.entryPoint);
        putIfSet(logger.extras, "session_id", config.sessionId);
        putIfSet(logger.extras, "unit_id", config.unitId);
        putIfSet(logger.extras, "format", config.format);
    }

    private static void putIfSet(LoggingExtrasMap extras, String key, String value) {
        if (value != null) {
            extras.put(key, value);
        }
    }

    public final void setUpsellResult(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("ls_perm_dialog_result", accepted), "", extras);
    }

    public final void setOptInResult(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("lh_no_network_result", accepted), "", extras);
    }

    public final void setRetryResult(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("lh_dialog_result", accepted), "", extras);
    }

    public final void logReviewResult(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("location_settings_review_result", accepted), "", extras);
    }

    public final void logStart(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("lh_mutation_start", accepted), "", extras);
    }

    public final void logFailure() {
        eventLogger.logFunnelEvent("lh_error_impression", "", extras);
    }

    public final void logResult(boolean accepted) {
        eventLogger.logFunnelEvent(resultEventName("ls_flow_result", accepted), "", extras);
    }

    /** The event for the answer to a dialog: accepting and declining are told apart. */
    public static String resultEventName(String name, boolean accepted) {
        return name + (accepted ? "_accept" : "_decline");
    }
}
