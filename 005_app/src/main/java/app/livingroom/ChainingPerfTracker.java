/*
 * Holds the state of a chaining perf marker, the point where it ended and the clock used to time
 * it. The nested factory makes markers from an id and a start time.
 */
package app.livingroom;

/** The marker timing a channel feed from its opening to its first chained video. */
public final class ChainingPerfTracker {
    public final MarkerFactory markerFactory = new MarkerFactory();
    public final Clock clock;
    public PerfMarkerHandle currentMarker;
    public Integer state = 0;
    public String endPoint;

    public ChainingPerfTracker(InjectorLike injector) {
        this.clock = (Clock) ClockProvider.getClock(injector);
    }

    /**
     * Synchronized so the state and end point change together. A state of 0 also drops the current
     * marker, and a null state fails when it is unboxed for that check.
     */
    public final synchronized void setState(Integer state, String point) {
        this.state = state;
        this.endPoint = point;
        if (state == 0) {
            currentMarker = null;
        }
    }

    /** Starts markers. */
    public static final class MarkerFactory {
        public PerfMarkerHandle start(int markerId, long now) {
            return new PerfMarkerHandle(markerId, now);
        }
    }
}
