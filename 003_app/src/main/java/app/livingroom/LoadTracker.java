package app.livingroom;

import android.os.SystemClock;

/** Times a game's load: from start until stop, in milliseconds; 0 before it has stopped. */
public final class LoadTracker {
    private long startMs = -1;
    public long durationMs;

    public final void start() {
        this.startMs = SystemClock.uptimeMillis();
        this.durationMs = 0;
    }

    public final void stop() {
        if (this.startMs >= 0) {
            this.durationMs = SystemClock.uptimeMillis() - this.startMs;
            this.startMs = -1;
        }
    }
}
