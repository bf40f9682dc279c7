package app.livingroom;

/**
 * Sums running time across pauses; for example, running from 1000 ms to 4000 ms and then stopping
 * adds 3000 to elapsedMs.
 */
public final class ElapsedTimeTracker {
    public final Clock clock;
    public long elapsedMs;
    public long resumedAtMs;
    public boolean running;

    public ElapsedTimeTracker(Clock monotonicClock) {
        this.clock = monotonicClock;
    }

    // Adds the time since the last start to the total and marks the tracker as stopped.
    public final void accumulateElapsed() {
        this.elapsedMs = this.running ? this.elapsedMs + (this.clock.now() - this.resumedAtMs) : this.elapsedMs;
        this.running = false;
    }
}
