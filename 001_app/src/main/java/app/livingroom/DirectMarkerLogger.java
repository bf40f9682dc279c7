/*
 * Forwards marker annotations and points straight to a QuickPerformanceLogger taken from the
 * injector at construction. Every call uses marker id 36896769 together with the current
 * instanceId, configure does nothing, and isOn lets callers check whether that marker instance is
 * active before doing work.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class DirectMarkerLogger implements MarkerSink {
    public final QuickPerformanceLogger logger;
    /**
     * Read on every call, so changing it sends later annotations to a different marker instance.
     */
    public int instanceId = 0;

    public DirectMarkerLogger(InjectorContext lp) {
        this.logger = PerfLoggerProvider2.getInstance(lp);
    }

    @Override
    public void configure(MarkerConfig lp) {
    }

    @Override
    public void annotateInt(String str, int i) {
        this.logger.markerAnnotate(36896769, this.instanceId, str, i);
    }

    @Override
    public void annotateLong(String str, long j) {
        this.logger.markerAnnotate(36896769, this.instanceId, str, j);
    }

    @Override
    public void annotateString(String str, String str2) {
        this.logger.markerAnnotate(36896769, this.instanceId, str, str2);
    }

    @Override
    public void point(String str) {
        this.logger.markerPoint(36896769, this.instanceId, str);
    }

    @Override
    public boolean isOn() {
        // Reports the logger's own state for this marker and instance; this class keeps no flag.
        return this.logger.isMarkerOn(36896769, this.instanceId);
    }
}
