package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * A camera logger for one session of a product: every line carries the session's id and the
 * component that logs it.
 */
public class CameraSessionLogger extends CameraLogger {
    public final String sessionId;
    private String componentName;

    public CameraSessionLogger(String product, String sessionId) {
        super(product);
        this.sessionId = sessionId;
    }

    public final void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Logs event with extras, and with message and stage when given; with an error it is logged as
     * an error of severity (error when none is given).
     */
    public static void logEventWithExtras(CameraLogger logger, String event, Throwable error, Map<String, String> extras, String message, String stage, String severity) {
        Map<String, String> values = extras == null ? new HashMap<>() : new HashMap<>(extras);
        if (message != null) {
            values.put("message", message);
        }
        if (stage != null) {
            values.put("stage", stage);
        }
        if (error == null) {
            logger.logEvent(event, values);
        } else {
            logger.logErrorEvent(event, error, values, severity == null ? "error" : severity);
        }
    }

    private Map<String, String> withSession(Map<String, String> values) {
        Map<String, String> all = values == null ? new HashMap<>() : new HashMap<>(values);
        all.put("session_id", this.sessionId);
        if (this.componentName != null) {
            all.put("component", this.componentName);
        }
        return all;
    }

    @Override
    public void logEvent(String event, Map<String, String> values) {
        super.logEvent(event, withSession(values));
    }

    @Override
    public void logErrorEvent(String event, Throwable error, Map<String, String> values, String severity) {
        super.logErrorEvent(event, error, withSession(values), severity);
    }
}
