package app.livingroom;

/**
 * Times a screen's load from start, by clock; the measured time goes to metrics.
 */
public final class LoadTimer {
    public final Clock5 clock;
    public final LoadMetrics metrics = new LoadMetrics();
    public long startTime;

    public LoadTimer(Clock5 clock) {
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.now();
    }
}
