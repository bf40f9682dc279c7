package app.livingroom;

/**
 * One stopwatch of a TimerCache: the time banked by earlier runs and the start of the current
 * run, -1 while paused. ttlMs is the time to live its cache was made with.
 */
public final class TimerEntry {
    public final Clock4 clock;
    public final long ttlMs;
    public long elapsedMs;
    public long startTime = -1;

    public TimerEntry(Clock4 clock, long ttlMs) {
        this.clock = clock;
        this.ttlMs = ttlMs;
    }

    /** Banks the current run, if there is one, and stops the timer. */
    public final void pause() {
        if (this.startTime >= 0) {
            this.elapsedMs += this.clock.now() - this.startTime;
            this.startTime = -1;
        }
    }
}
