package app.livingroom;

/**
 * One time-to-right-content trace of the camera roll: the points it reaches are marked on its
 * performance marker; a dropped point is marked as skipped.
 */
public final class TtrcTrace {
    public final PerformanceMarker marker;

    public TtrcTrace(PerformanceMarker marker) {
        this.marker = marker;
    }

    public void markPoint(String point) {
        marker.markPoint(point);
    }

    /** Records that the trace will not reach point. */
    public void dropPoint(String point) {
        marker.markPoint(point, "dropped");
    }
}
