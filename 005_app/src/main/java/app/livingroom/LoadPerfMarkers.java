package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The avatar editor's load marker (27656200). The presenter starts and ends it; each prefetch step
 * marks its outcome on it as a point, but only while the load it belongs to is still measured.
 */
public final class LoadPerfMarkers {
    private static final int LOAD_MARKER = 27656200;
    public final ScopeSnapshot quickLogger;
    private boolean stepOnMarker;

    public LoadPerfMarkers(InjectorContext injectorContext) {
        this.quickLogger = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * Opens a step: it lands on the marker only if a load is measured now; a step that outlives
     * its load (back pressed, paused) marks nothing.
     */
    public static void prepare(LoadPerfMarkers markers) {
        QuickPerformanceLogger logger = ServiceLocator.get(0, 41587, markers.quickLogger);
        markers.stepOnMarker = logger.isMarkerOn(LOAD_MARKER);
    }

    public static void finish(LoadPerfMarkers markers, String outcome) {
        if (markers.stepOnMarker) {
            markers.stepOnMarker = false;
            QuickPerformanceLogger logger = ServiceLocator.get(0, 41587, markers.quickLogger);
            logger.markerPoint(LOAD_MARKER, outcome);
        }
    }
}
