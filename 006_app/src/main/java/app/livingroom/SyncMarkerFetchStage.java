package app.livingroom;

import android.os.SystemClock;

/**
 * Marks on the performance marker whether the first response came before the deadline (an
 * uptime in milliseconds).
 */
public final class SyncMarkerFetchStage implements FetchStage {
    public final long deadline;
    public final PerformanceMarker marker;
    private boolean marked;

    public SyncMarkerFetchStage(long deadline, PerformanceMarker marker) {
        this.deadline = deadline;
        this.marker = marker;
    }

    @Override
    public void onResponse(Object response) {
        if (this.marked || this.marker == null) {
            return;
        }
        this.marked = true;
        this.marker.markPoint(SystemClock.uptimeMillis() <= this.deadline ? "sync_response" : "late_response");
    }
}
