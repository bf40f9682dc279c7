package app.livingroom;

/**
 * Lets at most maxEvents events through in any window of windowMs milliseconds; the events past
 * that are refused until the oldest one leaves the window.
 */
public final class RateTimer {
    private final Clock6 clock;
    private final long windowMs;
    private final long[] eventTimes;
    private int next;
    private int count;

    public RateTimer(Clock6 clock, int maxEvents, long windowMs) {
        this.clock = clock;
        this.windowMs = windowMs;
        this.eventTimes = new long[Math.max(0, maxEvents)];
    }

    /** Counts the event and returns true when it fits in the rate, else returns false. */
    public synchronized boolean tryAcquire() {
        if (this.eventTimes.length == 0) {
            return false;
        }
        long now = this.clock.now();
        if (this.count == this.eventTimes.length) {
            // The ring is full: next points at the oldest event.
            if (now - this.eventTimes[this.next] < this.windowMs) {
                return false;
            }
            this.count--;
        }
        this.eventTimes[this.next] = now;
        this.next = (this.next + 1) % this.eventTimes.length;
        this.count++;
        return true;
    }
}
