package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times the checkout's loading steps (service 41219): a step's marker starts when it begins and
 * ends as a success when it is done. The performance logger is open to callers that annotate the
 * checkout's own markers.
 */
public final class PerfMarkers {
    private static final short ACTION_SUCCESS = 2;
    /** The games app's video player screen; a positive key only records its start time. */
    public static final int GAMES_VIDEO_PLAYER = 1;
    private static volatile PerfMarkers instance;

    public final QuickPerformanceLogger qpl;

    public PerfMarkers(QuickPerformanceLogger qpl) {
        this.qpl = qpl;
    }

    public static PerfMarkers getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PerfMarkers.class) {
                if (instance == null) {
                    instance = new PerfMarkers(PerfLoggerProvider2.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public final void startMarker(LoadMarker marker) {
        this.qpl.markerStart(marker.markerId);
    }

    public final void endMarker(LoadMarker marker) {
        if (this.qpl.isMarkerOn(marker.markerId)) {
            this.qpl.markerEnd(marker.markerId, ACTION_SUCCESS);
        }
    }

    public static PerfMarkers get(InjectorContext injector) {
        return getInstance(injector);
    }
}
