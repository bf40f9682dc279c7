package app.livingroom;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Attaches a JSON payload to an analytics event under the key given, as the text of the payload.
 */
public final class PayloadLogger {
    private PayloadLogger() {
    }

    public static void log(String key, ObjectNode payload, AnalyticsEvent event) {
        if (event != null && payload != null) {
            event.put(key, payload.toString());
        }
    }
}
