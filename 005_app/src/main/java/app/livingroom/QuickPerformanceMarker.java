package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

/** One instance of a performance logger marker, with its own instance key. */
public final class QuickPerformanceMarker {
    private static final AtomicInteger sNextInstanceKey = new AtomicInteger(1);

    public final QuickPerformanceLogger logger;
    public final int markerId;
    public final int instanceKey = sNextInstanceKey.getAndIncrement();

    public QuickPerformanceMarker(QuickPerformanceLogger logger, int markerId) {
        this.logger = logger;
        this.markerId = markerId;
    }

    public void annotate(String key, String value) {
        this.logger.markerAnnotate(this.markerId, this.instanceKey, key, value);
    }

    /** Ends the marker with the given action, such as 2 for success or 3 for failure. */
    public void end(short action) {
        this.logger.markerEnd(this.markerId, this.instanceKey, action);
    }
}
