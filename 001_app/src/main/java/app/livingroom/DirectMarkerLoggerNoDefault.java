/*
 * Same direct forwarding as DirectMarkerLogger, but under marker id 36896772. The logger is fixed
 * at construction, and configure is a no-op.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class DirectMarkerLoggerNoDefault implements MarkerSink {
    public final QuickPerformanceLogger logger;
    /**
     * With no initializer, Java starts this int at 0, so calls go to instance 0 until it is
     * assigned.
     */
    public int instanceId;

    public DirectMarkerLoggerNoDefault(InjectorContext lp) {
        this.logger = PerfLoggerProvider2.getInstance(lp);
    }

    @Override
    public void configure(MarkerConfig lp) {
    }

    @Override
    public void annotateInt(String str, int i) {
        this.logger.markerAnnotate(36896772, this.instanceId, str, i);
    }

    @Override
    public void annotateLong(String str, long j) {
        this.logger.markerAnnotate(36896772, this.instanceId, str, j);
    }

    @Override
    public void annotateString(String str, String str2) {
        this.logger.markerAnnotate(36896772, this.instanceId, str, str2);
    }

    @Override
    public void point(String str) {
        this.logger.markerPoint(36896772, this.instanceId, str);
    }

    @Override
    public boolean isOn() {
        // The answer comes entirely from the logger for this marker and instance.
        return this.logger.isMarkerOn(36896772, this.instanceId);
    }
}
