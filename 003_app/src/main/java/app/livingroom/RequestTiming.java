package app.livingroom;

/**
 * When one prefetched query started and ended, on the monotonic clock, and whether it succeeded.
 */
public final class RequestTiming {
    public final long startTime;
    public final long endTime;
    public final boolean succeeded;

    public RequestTiming(long startTime, long endTime, boolean succeeded) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.succeeded = succeeded;
    }
}
