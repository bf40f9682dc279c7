package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The Java AR asset manager's logging of asset request steps.
 */
public final class AssetManagerImpl {
    private AssetManagerImpl() {
    }

    /** Logs one step of the request requestKey in session sessionId, and whether it succeeded. */
    public static void logEvent(CameraLogger logger, String sessionId, String requestKey, AssetEventType eventType, boolean success) {
        if (logger == null) {
            return;
        }
        Map<String, String> values = new HashMap<>();
        values.put("session_id", sessionId);
        values.put("request_key", requestKey);
        values.put("step", eventType.name());
        values.put("success", String.valueOf(success));
        logger.logEvent("ard_asset_request", values);
    }
}
