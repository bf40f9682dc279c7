package app.livingroom;

import android.os.SystemClock;

/** When a photo view began loading or showing its image, for the events that time it. 0 when not started. */
public final class LoadTimeTracker {
    public long startMs;

    public final void start() {
        this.startMs = SystemClock.uptimeMillis();
    }

    public final void reset() {
        this.startMs = 0;
    }

    /** Milliseconds since start; 0 when not started. */
    public final long elapsedMs() {
        return this.startMs == 0 ? 0 : SystemClock.uptimeMillis() - this.startMs;
    }
}
