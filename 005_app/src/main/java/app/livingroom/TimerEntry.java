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

    /** Drops what was banked and stops the timer. */
    public final void reset() {
        this.elapsedMs = 0;
        this.startTime = -1;
    }

    /** Starts a run unless one is going. */
    public final void start() {
        if (this.startTime < 0) {
            this.startTime = this.clock.now();
        }
    }

    public final long getElapsedMs() {
        return this.startTime < 0 ? this.elapsedMs : this.elapsedMs + this.clock.now() - this.startTime;
    }
}
