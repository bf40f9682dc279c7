package app.livingroom;

/**
 * Times the progress of one Showreel load: when the animation last moved, and how long it has
 * stood still since.
 */
public final class ShowreelTimer {
    public final String sessionId;
    public final long startTimeMs;
    public float lastProgress = -1.0f;
    public long lastChangeMs;

    public ShowreelTimer(String sessionId) {
        this.sessionId = sessionId;
        this.startTimeMs = MonotonicClock3.instance.now();
        this.lastChangeMs = this.startTimeMs;
    }

    /** Takes the progress seen now; returns how long, in ms, it has not changed. */
    public final long onProgress(float progress) {
        long now = MonotonicClock3.instance.now();
        if (progress != this.lastProgress) {
            this.lastProgress = progress;
            this.lastChangeMs = now;
        }
        return now - this.lastChangeMs;
    }
}
