package app.livingroom;

import android.os.SystemClock;

/**
 * Lets at most permits actions through in each window of windowSeconds; the count starts over
 * when a window has passed. id names the throttle.
 */
public final class FixedThrottle implements Throttle {
    public final int permits;
    public final long windowMs;
    public final int id;
    private long windowStart;
    private int used;

    public FixedThrottle(int permits, float windowSeconds, int id) {
        this.permits = permits;
        this.windowMs = (long) (windowSeconds * 1000.0f);
        this.id = id;
    }

    @Override
    public final synchronized boolean tryAcquire() {
        long now = SystemClock.uptimeMillis();
        if (used == 0 || now - windowStart >= windowMs) {
            windowStart = now;
            used = 0;
        }
        if (used >= permits) {
            return false;
        }
        used++;
        return true;
    }
}
