package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Logs a live broadcast's events (service 25979). Every event is a "facecast_event" named by its
 * facecast_event_name and carries the ids of the broadcast, session, video, stream and request as
 * far as they are known; the broadcast state managers clear them when a broadcast ends.
 */
@Singleton
public class BroadcastAnalyticsLogger {
    private static volatile BroadcastAnalyticsLogger instance;

    private final AnalyticsLogger analyticsClient;
    public String broadcastId;
    public String sessionId;
    public String source;
    public String videoId;
    public String streamId;
    public String requestId;
    /** When a live-with guest saw the invitation preview, and in which story. */
    public String previewView;
    public String previewViewId;
    public boolean started;
    public boolean broadcastCreated;

    private BroadcastAnalyticsLogger(InjectorLike injector) {
        this.analyticsClient = AnalyticsClientModule.A00(injector);
    }

    public static BroadcastAnalyticsLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BroadcastAnalyticsLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new BroadcastAnalyticsLogger(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Logs params, whose facecast_event_name names the event. */
    public final void logEvent(Map params) {
        AnalyticsEvent event = newEvent();
        if (params != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
                event.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        this.analyticsClient.logEvent(event);
    }

    public final void logEvent(String name) {
        logEvent(name, null);
    }

    /** Logs the named event with its details as a JSON string, or none. */
    public final void logEvent(String name, String detailsJson) {
        AnalyticsEvent event = newEvent();
        event.put("facecast_event_name", name);
        if (detailsJson != null) {
            event.put("facecast_event_extra", detailsJson);
        }
        this.analyticsClient.logEvent(event);
    }

    /** Logs the named event of a type and subtype, with extra params. */
    public final void logEvent(String type, String subtype, String name, Map extra) {
        AnalyticsEvent event = newEvent();
        event.put("facecast_event_name", name);
        event.put("facecast_event_type", type);
        event.put("facecast_event_subtype", subtype);
        putAll(event, extra);
        this.analyticsClient.logEvent(event);
    }

    /** Logs a broadcast or recording state change from one state to another, and why. */
    public final void logStateTransition(String from, String to, String reason, Map extra) {
        AnalyticsEvent event = newEvent();
        event.put("facecast_event_name", "state_transition");
        event.put("state_from", from);
        event.put("state_to", to);
        event.put("reason", reason);
        putAll(event, extra);
        this.analyticsClient.logEvent(event);
    }

    private AnalyticsEvent newEvent() {
        AnalyticsEvent event = new AnalyticsEvent("facecast_event");
        event.put("broadcast_id", this.broadcastId);
        event.put("session_id", this.sessionId);
        event.put("source", this.source);
        event.put("video_id", this.videoId);
        event.put("stream_id", this.streamId);
        event.put("request_id", this.requestId);
        event.put("started", this.started);
        event.put("broadcast_created", this.broadcastCreated);
        if (this.previewViewId != null) {
            event.put("preview_view", this.previewView);
            event.put("preview_view_id", this.previewViewId);
        }
        return event;
    }

    private static void putAll(AnalyticsEvent event, Map extra) {
        if (extra != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) extra.entrySet()) {
                event.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    public String getBroadcastId() {
        return this.broadcastId;
    }
}
