package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The camera and composer surfaces' performance markers: starts, points, annotations and ends of
 * the markers they time, kept by the app's quick performance logger.
 */
public class Analytics {
    private static final int QUICK_PERFORMANCE_LOGGER = 41587;
    private static final short ACTION_SUCCESS = 2;

    private final InjectorLike injector;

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

    public static void endEvent(Analytics analytics, int markerId, short action) {
        analytics.logger().markerEnd(markerId, action);
    }

    public void markerStart(int markerId) {
        logger().markerStart(markerId);
    }

    public void markerPoint(int markerId, String point) {
        logger().markerPoint(markerId, point);
    }

    public void markerAnnotate(int markerId, String key, String value) {
        logger().markerAnnotate(markerId, key, value);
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
    }
}
