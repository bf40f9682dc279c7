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

    /** The event for the answer to a dialog: accepting and declining are told apart. */
    public static String resultEventName(String name, boolean accepted) {
        return name + (accepted ? "_accept" : "_decline");
    }
}
