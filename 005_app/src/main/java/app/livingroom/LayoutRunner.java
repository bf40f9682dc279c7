package app.livingroom;

import android.os.SystemClock;

/** Lets a layout pass run at most once in each interval: shouldRun answers true once the interval since the last true has passed. */
public final class LayoutRunner {
    private final long intervalMs;
    private long lastRunMs = -1;

    public LayoutRunner(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean shouldRun() {
        long now = SystemClock.uptimeMillis();
        if (lastRunMs >= 0 && now - lastRunMs < intervalMs) {
            return false;
        }
        lastRunMs = now;
        return true;
    }
}
