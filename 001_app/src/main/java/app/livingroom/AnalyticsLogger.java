package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Logs the app's analytics events; it also makes them, by name.
 */
public class AnalyticsLogger implements AnalyticsEventFactory, AnalyticsEventFactory3 {
    private static volatile AnalyticsLogger sInstance;

    /** The performance logger whose markers the logged flows annotate. */
    public final QuickPerformanceLogger perfLogger = QuickPerformanceLoggerModule.getInstance(null);
    /** The reporter the logged faults also go to. */
    public final Provider errorReporterRef = () -> ErrorReporter.getInstance(null);

    /**
     * An event of a page creation flow: the step it happened at, the flow's session or type, where
     * the flow started, the outcome, and the page or value it concerns.
     */
    public static AnalyticsEvent buildEvent(String name, String step, String flow, String source, String status, String target) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.putString("step", step);
        event.putString("flow", flow);
        event.putString("source", source);
        event.putString("status", status);
        event.putString("target", target);
        return event;
    }

    public static AnalyticsLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AnalyticsLogger.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsLogger6();
                }
            }
        }
        return sInstance;
    }

    @Override
    public AnalyticsEvent3 newEvent(String name) {
        return new AnalyticsEvent3(name);
    }

    /** A new event by name, tagged with the source it is logged for. */
    @Override
    public AnalyticsEvent3 newEventWithExtra(String name, Object source) {
        AnalyticsEvent3 event = newEvent(name);
        event.put("source", source == null ? null : source.toString());
        return event;
    }

    /** The event that key names, tagged with its module when it has one. */
    public AnalyticsEvent3 createEvent(AnalyticsEventFactory2 key) {
        AnalyticsEvent3 event = newEvent(key.eventName);
        if (key.module != null) {
            event.put("module", key.module);
        }
        return event;
    }

    public AnalyticsEventBuilder newEvent(AnalyticsEventFactory2 key) {
        return new AnalyticsEventBuilder(createEvent(key));
    }

    public AnalyticsEvent getEvent(String name) {
        return newEvent(name);
    }

    /** The named event, reported from the given source. */
    public AnalyticsEvent3 newEvent(String name, AnalyticsSource source) {
        return newEventWithExtra(name, source);
    }

    public AnalyticsEvent newEvent(String name, boolean sampled) {
        return newEvent(name);
    }

    public AnalyticsEvent createEvent(String name, boolean sampled) {
        return newEvent(name);
    }

    public AnalyticsEvent3 createEvent(String name) {
        return newEvent(name);
    }

    public void logEvent(AnalyticsEvent event) {
        if (event != null && event.isSampled()) {
            event.log();
        }
    }

    public void logEvent(String name) {
        logEvent(newEvent(name));
    }

    /** Logs the named event with the job type it concerns. */
    public static void logEvent(AnalyticsLogger logger, String name, String jobType) {
        AnalyticsEvent event = logger.newEvent(name);
        event.put("job_type", jobType);
        logger.logEvent(event);
    }

    /** Logs the named event of module with its values. */
    public void logEvent(String module, String name, AnalyticsParams params) {
        AnalyticsEvent event = newEvent(name);
        event.put("module", module);
        for (java.util.Map.Entry<String, Object> entry : params.values.entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        logEvent(event);
    }

    /** Logs the action of module on target (such as the reaction a row shows), with its values. */
    public void logEvent(String module, String action, String target, AnalyticsParams params) {
        AnalyticsEvent event = newEvent(action);
        event.put("module", module);
        event.put("target", target);
        for (java.util.Map.Entry<String, Object> entry : params.values.entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        logEvent(event);
    }

    public void log(AnalyticsEvent event) {
        logEvent(event);
    }

    /** Logs the client event under its name with its parameters. */
    public void log(ClientEvent event) {
        AnalyticsEvent analyticsEvent = newEvent(event.name);
        for (java.util.Map.Entry<String, Object> entry : event.params.entrySet()) {
            analyticsEvent.put(entry.getKey(), entry.getValue());
        }
        logEvent(analyticsEvent);
    }

    @Override
    public void log(AnalyticsEvent2 event) {
        logEvent(event);
    }

    public void report(String category, String message) {
        Logger2.warn(category, message);
    }

    public static void log(AnalyticsLogger logger, String category, String message) {
        logger.report(category, message);
    }

    /** Reports a player warning about the video under the reason's reliability label. */
    public static void reportWarning(AnalyticsLogger logger, String videoId, String reliabilityLabel, String message) {
        logger.report(reliabilityLabel, videoId + ": " + message);
    }

    public static void logSurfaceEvent(AnalyticsLogger logger, String reason, String eventType) {
        logger.report(reason, eventType);
    }

    /** Logs the player event under its key. */
    public void recordEvent(String key, String event) {
        AnalyticsEvent analyticsEvent = newEvent(key);
        analyticsEvent.put("event", event);
        logEvent(analyticsEvent);
    }

    /** Logs a playback fault of the video with its reason. */
    public void logError(String videoId, FailureReason reason, String message) {
        AnalyticsEvent event = newEvent("video_playback_error");
        event.put("video_id", videoId);
        event.put("reason", reason.name());
        event.put("message", message);
        logEvent(event);
    }

    /**
     * Logs that the user took action on the named surface, with any extra values.
     */
    public void logEventAction(String eventName, String action, java.util.Map<String, ?> extras) {
        AnalyticsEvent event = newEvent(eventName);
        event.put("action", action);
        if (extras != null) {
            for (java.util.Map.Entry<String, ?> entry : extras.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        logEvent(event);
    }

    /** A builder for the named event of module on surface, done by viewerId. */
    public AnalyticsEventBuilder newEventBuilder(String viewerId, String eventName, String module, String surface) {
        AnalyticsEvent3 event = new AnalyticsEvent3(eventName);
        event.put("viewer_id", viewerId);
        event.put("module", module);
        event.put("surface", surface);
        return new AnalyticsEventBuilder(event);
    }

    /** The camera session ended. */
    public void logSessionEnd() {
        logEvent(newEvent("inspiration_session_end"));
    }

    /** The mask maskId was put on the camera. */
    public void logMaskApplied(String maskId) {
        AnalyticsEvent event = newEvent("inspiration_mask_applied");
        event.put("mask_id", maskId);
        logEvent(event);
    }

    /** The camera went into mode. */
    public void logInspirationMode(String mode) {
        AnalyticsEvent event = newEvent("inspiration_mode");
        event.put("mode", mode);
        logEvent(event);
    }

    /** Where the captured media came from. */
    public void logCaptureSource(String source) {
        AnalyticsEvent event = newEvent("inspiration_capture_source");
        event.put("source", source);
        logEvent(event);
    }
}
