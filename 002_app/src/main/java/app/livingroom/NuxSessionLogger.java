package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Logs one profile picture session (change photo, add overlay, preview, guard): every event
 * carries the session id and the params gathered so far.
 */
public final class NuxSessionLogger {
    public final AnalyticsLogger logger;
    public final HashMap params = new HashMap();
    private String sessionId;

    public NuxSessionLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    /** Extras for a session started from another flow: that flow's session id and its source. */
    public static HashMap buildExtras(String sourceSessionId, String source) {
        HashMap extras = new HashMap();
        extras.put("source_session_id", sourceSessionId);
        extras.put("source", source);
        return extras;
    }

    public static HashMap buildAnalyticsParams(String sourceSessionId, String source) {
        return buildExtras(sourceSessionId, source);
    }

    public static HashMap buildParams(Object id, Object type) {
        HashMap extras = new HashMap();
        extras.put("id", id);
        extras.put("type", type);
        return extras;
    }

    /** Whether the extras came from the given source flow. */
    public static boolean hasFlag(String source, Map extras) {
        return source.equals(extras.get("source"));
    }

    public static void logEvent(NuxSessionLogger sessionLogger, String eventName, Map params) {
        sessionLogger.logger.logEventAction(eventName, sessionLogger.getSessionId(), params);
    }

    public static void logGuard(NuxSessionLogger sessionLogger, String eventName, Map params) {
        HashMap guardParams = new HashMap(params);
        guardParams.put("session_id", sessionLogger.getSessionId());
        sessionLogger.logger.logEventAction(eventName, "guard", guardParams);
    }

    public final synchronized String getSessionId() {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    public final String getIdentity() {
        return getSessionId();
    }

    /** Starts the session for a step of the flow: the given extras become the session's params. */
    public final void logEvent(HashMap extras, String step) {
        if (extras != null) {
            this.params.putAll(extras);
            Object givenSessionId = extras.get("session_id");
            if (givenSessionId instanceof String) {
                this.sessionId = (String) givenSessionId;
            }
        }
        this.params.put("step", step);
        this.logger.logEventAction("profile_picture_session_step", step, this.params);
    }

    public final void init(Object qpValue, Object flowType, Object tag, String step) {
        this.params.put("qp", qpValue);
        this.params.put("flow_type", flowType);
        this.params.put("tag", tag);
        logEvent(null, step);
    }

    public final void addParams(HashMap extras, String key) {
        this.params.put(key, extras);
    }

    /** Watermark mode is on once a watermark was picked for this session. */
    public final boolean isWatermarkEnabled() {
        return this.params.get("watermark_id") != null;
    }

    public final void logError(String message) {
        this.logger.report("NuxSessionLogger", message);
    }

    public final void logProfilePicture(String flowSessionId, Object photoSource) {
        HashMap extras = new HashMap(this.params);
        extras.put("flow_session_id", flowSessionId);
        extras.put("photo_source", photoSource);
        this.logger.logEventAction("profile_picture_set", "nux_reg_flow", extras);
    }
}
