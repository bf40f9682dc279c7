package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

/**
 * Times the sprouts drawer opening: the marker starts when the drawer is asked for and ends
 * once the drawer has settled at its middle anchor.
 */
public final class DrawerMarkerLogger {
    public static final int DRAWER_OPEN_MARKER = 23068673;
    private static volatile DrawerMarkerLogger instance;
    public final QuickPerformanceLogger performanceLogger;
    public boolean markerStarted;
    public boolean settledToMiddle;

    public DrawerMarkerLogger(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }

    public static DrawerMarkerLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (DrawerMarkerLogger.class) {
                if (instance == null) {
                    instance = new DrawerMarkerLogger(QuickPerformanceLoggerProvider.getQPLInstance());
                }
            }
        }
        return instance;
    }

    public final void startMarker() {
        this.markerStarted = true;
        this.settledToMiddle = false;
        this.performanceLogger.markerStart(DRAWER_OPEN_MARKER);
    }

    /** Ends a started marker as a success once the drawer has settled. */
    public static void maybeEndMarker(DrawerMarkerLogger logger) {
        if (logger.markerStarted && logger.settledToMiddle) {
            logger.markerStarted = false;
            logger.performanceLogger.markerEnd(DRAWER_OPEN_MARKER, (short) 2);
        }
    }
}
