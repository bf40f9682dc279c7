package app.livingroom;

import android.os.SystemClock;

import com.facebook.graphservice.interfaces.Summary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Traces one feed load: the points it passes, each with the time it was reached, and the values
 * annotated on it. A new trace begins with markStart. There is no performance logging service in
 * this build to send the trace to, so it stays in memory.
 */
public class FeedPerformanceTracer {
    /** The performance logger marker of the load being traced; 0 while none is. */
    private static volatile int activeMarker;

    public final ScopeSnapshot scope;
    private final List<String> points = new ArrayList<>();
    private final List<Long> pointTimes = new ArrayList<>();
    private final Map<String, Object> annotations = new LinkedHashMap<>();

    public FeedPerformanceTracer(InjectorLike injector) {
        this.scope = new ScopeSnapshot(7, injector);
    }

    public static int getActiveMarker() {
        return activeMarker;
    }

    public synchronized void markStart(String name) {
        this.points.clear();
        this.pointTimes.clear();
        this.annotations.clear();
        markPoint(name);
    }

    public synchronized void markPoint(String name) {
        this.points.add(name);
        this.pointTimes.add(SystemClock.uptimeMillis());
    }

    public void mark(String name) {
        markPoint(name);
    }

    public void markEvent(String name) {
        markPoint(name);
    }

    public void recordEvent(String name) {
        markPoint(name);
    }

    public void markEvent(String name, int value) {
        markPoint(name);
        annotate(name, value);
    }

    public void markEventWithInt(String name, int value) {
        markEvent(name, value);
    }

    public synchronized void annotate(String key, Object value) {
        this.annotations.put(key, value);
    }

    public void addString(String key, String value) {
        annotate(key, value);
    }

    public void addInt(String key, int value) {
        annotate(key, value);
    }

    public void recordCount(String key, int count) {
        annotate(key, count);
    }

    public void recordLong(String key, long value) {
        annotate(key, value);
    }

    public void recordValue(String key, long value) {
        annotate(key, value);
    }

    public void recordReason(String key, String reason) {
        annotate(key, reason);
    }

    /** The service's summary of a query the feed made, kept under the given name. */
    public void reportSummary(String name, Summary summary) {
        annotate(name, summary);
    }
}
