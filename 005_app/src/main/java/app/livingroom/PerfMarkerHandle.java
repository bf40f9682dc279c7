/*
 * Records a marker's id, its start time, its point names in order and a cancel reason; nothing
 * here ends or reports the marker.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** A started performance marker: its points, until it ends or is cancelled. */
public final class PerfMarkerHandle {
    public final int markerId;
    public final long startTimeMs;
    public final List<String> points = new ArrayList<>();
    public String cancelReason;

    public PerfMarkerHandle(int markerId, long startTimeMs) {
        this.markerId = markerId;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns this so calls chain, as in markPoint("a").markPoint("b"); repeated names are kept.
     */
    public final PerfMarkerHandle markPoint(String point) {
        points.add(point);
        return this;
    }

    public final void cancel(String reason) {
        cancelReason = reason;
    }
}
