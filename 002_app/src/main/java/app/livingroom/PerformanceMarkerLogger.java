/*
 * Ends two fixed performance markers with a success or failure action code.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceMarkerLogger {
    public final QuickPerformanceLogger logger;

    public PerformanceMarkerLogger(InjectorContext injectorContext) {
        this.logger = PerfLoggerProvider2.getLogger(injectorContext);
    }

    public final void endPrimaryMarker(boolean bl) {
        // Ending is skipped when the marker is not running, so a second call, or one without a
        // started marker, does nothing.
        if (this.logger.isMarkerOn(28508163)) {
            this.logger.markerEnd(28508163, bl ? (short)467 : (short)3);
        }
    }

    public final void endSecondaryMarker(boolean bl) {
        if (this.logger.isMarkerOn(28508164)) {
            this.logger.markerEnd(28508164, bl ? (short)467 : (short)3);
        }
    }
}
