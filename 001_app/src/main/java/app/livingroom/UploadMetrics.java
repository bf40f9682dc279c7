package app.livingroom;

/**
 * What an upload job reports to: its callback, and the timers of its requests, segments and
 * lifecycle, all on one clock.
 */
public final class UploadMetrics {
    public final UploadCallback2 callback;
    public final UploadTimings timings;
    public final SegmentTimer segments;
    public final LifecycleTimer lifecycle;

    public UploadMetrics(UploadCallback2 callback, Clock clock) {
        this.callback = callback;
        this.timings = new UploadTimings(clock);
        this.segments = new SegmentTimer(clock);
        this.lifecycle = new LifecycleTimer(clock);
    }
}
