package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Follows markers as they start, restart, end and drop. A listener names the markers it wants
 * (null: all of them) and the metadata flags it needs for them.
 */
public interface MarkerListener {
    /** Event types passed to onMarkerEvent. */
    int START = 1;
    int END = 2;
    int RESTART = 3;
    int DROP = 4;
    int NOTE = 5;
    int POINT = 7;

    default void onLoggerCreated(QuickPerformanceLogger logger) {
    }

    void onMarkerEvent(Marker marker, int eventType);

    default void onMarkerAnnotate(Marker marker, String key, String value) {
    }

    /** The marker was moved from oldMarkerId to newMarkerId. */
    default void onMarkerChanged(int oldMarkerId, int newMarkerId, Marker marker) {
    }

    default int[] getListenedMarkers() {
        return null;
    }

    default long getListenerFlags() {
        return 0L;
    }
}
