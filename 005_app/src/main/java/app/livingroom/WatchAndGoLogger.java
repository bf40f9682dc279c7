package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marks the watch-and-go flow in the performance log (binding 32919): its markers are logged only
 * while the flow is active, under either name its callers set.
 */
public final class WatchAndGoLogger {
    public boolean active;
    public boolean isEnabled;
    public final ScopeSnapshot injector;

    public WatchAndGoLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Ends the marker for the video, keyed by its id, with the action given. */
    public final void markEvent(String videoId, int markerId, short action, boolean withVideoId, String extra) {
        QuickPerformanceLogger performanceLogger = (QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector);
        int instanceKey = videoId == null ? 0 : videoId.hashCode();
        if ((this.active || this.isEnabled) && performanceLogger != null && performanceLogger.isMarkerOn(markerId, instanceKey)) {
            performanceLogger.markerEndAtPoint(markerId, instanceKey, action, extra);
        }
    }

    public final void logMarker(String videoId, int markerId, short action, boolean withVideoId, String extra) {
        markEvent(videoId, markerId, action, withVideoId, extra);
    }
}
