package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The camera and composer surfaces' performance markers: starts, points, annotations and ends of
 * the markers they time, kept by the app's quick performance logger.
 */
public class Analytics {
    private static final int QUICK_PERFORMANCE_LOGGER = 41587;
    private static final short ACTION_SUCCESS = 2;

    public final InjectorLike injector;
    // The events each started marker still waits for; it ends with success once all are logged.
    private final Map<Integer, Set<String>> pendingEvents = new HashMap<>();

    public Analytics(InjectorLike injector) {
        this.injector = injector;
    }

    private QuickPerformanceLogger logger() {
        return ServiceLocator.get(0, QUICK_PERFORMANCE_LOGGER, injector);
    }

    public Analytics getMarkers() {
        return this;
    }

    public Analytics getMarker() {
        return this;
    }

    public Analytics getLogger() {
        return this;
    }

    public Analytics getEventLogger() {
        return this;
    }

    public Analytics getQplLogger() {
        return this;
    }

    /** The tracer whose steps mark the camera's perf markers. */
    public Analytics getTracer() {
        return this;
    }

    /** Marks the end of a step of the marker's trace. */
    public void endStep(int markerId, String step) {
        markerPoint(markerId, step);
    }

    public Analytics getMarkerBuilder() {
        return this;
    }

    /** Notes the action on the marker without ending it. */
    public static void logPoint(Analytics analytics, int markerId, short action) {
        analytics.logger().markerNote(markerId, action);
    }

    public static void endEvent(Analytics analytics, int markerId, short action) {
        analytics.logger().markerEnd(markerId, action);
    }

    public static void startMarker(Analytics analytics, int markerId) {
        analytics.markerStart(markerId);
    }

    /** Ends the marker with success, after marking point on it when one is given. */
    public static void endMarker(Analytics analytics, int markerId, String point) {
        if (point == null) {
            analytics.markerEnd(markerId);
        } else {
            analytics.markerEnd(markerId, point);
        }
    }

    public static void endMarkerWithAction(Analytics analytics, int markerId, short action) {
        endEvent(analytics, markerId, action);
    }

    /** An effect has loaded: every marker started to wait for it (setEventNames) logs it. */
    public void onEffectLoaded(String effectId) {
        List<Integer> waiting = new ArrayList<>();
        synchronized (pendingEvents) {
            for (Map.Entry<Integer, Set<String>> entry : pendingEvents.entrySet()) {
                if (entry.getValue().contains(effectId)) {
                    waiting.add(entry.getKey());
                }
            }
        }
        for (int markerId : waiting) {
            logEvent(markerId, effectId);
        }
    }

    public void markerStart(int markerId) {
        logger().markerStart(markerId);
    }

    public void markerPoint(int markerId, String point) {
        logger().markerPoint(markerId, point);
    }

    public void start(int markerId) {
        markerStart(markerId);
    }

    /** Starts the marker, to be ended with success once each of the given events is logged on it. */
    public void setEventNames(int markerId, String[] eventNames) {
        synchronized (pendingEvents) {
            pendingEvents.put(markerId, new HashSet<>(Arrays.asList(eventNames)));
        }
        logger().markerStart(markerId);
    }

    public void markerAnnotate(int markerId, String key, String value) {
        logger().markerAnnotate(markerId, key, value);
    }

    public void annotate(int markerId, String key, String value) {
        markerAnnotate(markerId, key, value);
    }

    public void markPoint(int markerId, String point) {
        logEvent(markerId, point);
    }

    public boolean isMarkerActive(int markerId) {
        return logger().isMarkerOn(markerId);
    }

    /** Ends the marker with success after marking each of the given points. */
    public void markerEnd(int markerId, String... points) {
        QuickPerformanceLogger logger = logger();
        for (String point : points) {
            logger.markerPoint(markerId, point);
        }
        logger.markerEnd(markerId, ACTION_SUCCESS);
    }

    /** Marks a one-off event on the marker. */
    public void logEvent(int markerId, String event) {
        logger().markerPoint(markerId, event);
        boolean complete;
        synchronized (pendingEvents) {
            Set<String> pending = pendingEvents.get(markerId);
            complete = pending != null && pending.remove(event) && pending.isEmpty();
            if (complete) {
                pendingEvents.remove(markerId);
            }
        }
        if (complete) {
            logger().markerEnd(markerId, ACTION_SUCCESS);
        }
    }

    /** The performance logger, to start an event's marker on with withMarker. */
    public QuickPerformanceLogger getEvent() {
        return logger();
    }

    /** Notes that a permission the user was asked for was refused. */
    public void logPermissionDenied() {
        AnalyticsLogger.getInstance(injector).logEvent("permission_denied");
    }

    public static Analytics get(InjectorContext injector) {
        return new Analytics(injector);
    }
}
