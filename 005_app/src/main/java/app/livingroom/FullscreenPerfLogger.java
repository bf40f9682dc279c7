package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The full-screen player's load marker (1900571): its host starts and ends it, and notes the
 * phases and events of the load on it while it runs.
 */
public final class FullscreenPerfLogger {
    private static final int LOAD_MARKER_ID = 1900571;

    public final QuickPerformanceLogger performanceLogger;
    public boolean started;

    public FullscreenPerfLogger(InjectorLike injector) {
        this.performanceLogger = QuickPerformanceLoggerModule.getInstance(injector);
    }

    public final void setPhase(String phase) {
        if (this.started) {
            this.performanceLogger.markerAnnotate(LOAD_MARKER_ID, "phase", phase);
        }
    }

    public final void logEvent(String event) {
        if (this.started) {
            this.performanceLogger.markerPoint(LOAD_MARKER_ID, event);
        }
    }
}
