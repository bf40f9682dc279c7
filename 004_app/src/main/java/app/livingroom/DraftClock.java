package app.livingroom;

/** How long a picked thread's send waits, in milliseconds, before it goes out (time to take it back). */
public final class DraftClock {
    public final long delayMillis;

    public DraftClock(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public final long now() {
        return this.delayMillis;
    }
}
