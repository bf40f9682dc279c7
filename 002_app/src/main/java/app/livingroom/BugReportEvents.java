/*
 * Builds one analytics event per bug report step, tags it with the bug reporter module, copies in
 * any extra fields and sends it.
 */
package app.livingroom;

import java.util.Map;

/**
 * Logs bug report steps under the "bug_reporter" module.
 */
public final class BugReportEvents {
    private BugReportEvents() {
    }

    public static void log(AnalyticsLogger logger, String eventName, Map<String, ?> extras) {
        AnalyticsEvent event = logger.newEvent(eventName);
        event.put("module", "bug_reporter");
        // A null map adds nothing beyond the module tag.
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        logger.logEvent(event);
    }
}
