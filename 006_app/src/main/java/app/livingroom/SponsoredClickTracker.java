package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the taps on sponsored stories this session. */
public final class SponsoredClickTracker {
    private final AtomicInteger clicks = new AtomicInteger();

    public final void trackClick() {
        this.clicks.incrementAndGet();
    }

    public final int getClickCount() {
        return this.clicks.get();
    }
}
