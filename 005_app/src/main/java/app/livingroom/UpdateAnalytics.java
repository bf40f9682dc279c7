/*
 * Copies the payload's keys onto one analytics event and logs it. Nothing is built or logged when
 * the event is not sampled.
 */
package app.livingroom;

import org.json.JSONObject;

import java.util.Iterator;

/** Logs the self-update flow's events, each with the JSON payload its step gives (or none). */
public final class UpdateAnalytics {
    private final AnalyticsLogger logger;

    public UpdateAnalytics(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String name, JSONObject payload) {
        AnalyticsEvent3 event = this.logger.createEvent(name);
        // An unsampled event returns before the payload is read, so its keys are never walked.
        if (!event.isSampled()) {
            return;
        }
        if (payload != null) {
            Iterator<String> keys = payload.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = payload.opt(key);
                // JSONObject.NULL becomes a Java null, so the event gets no sentinel object; for
                // example {"a": null} puts key a with null.
                event.put(key, value == JSONObject.NULL ? null : value);
            }
        }
        event.log();
    }
}
