package app.livingroom;

/** How long the music clip laid over a video runs. */
public final class ClipDurationCalculator {
    /**
     * The shortest of the trimmed video, the track's trim window (when it has one) and the max
     * clip length (when positive); never below 0.
     */
    public static int calculate(int trimmedVideoMs, int trimEndMs, int trimStartMs, int maxClipDurationMs) {
        int duration = trimmedVideoMs;
        int window = trimEndMs - trimStartMs;
        if (window > 0) {
            duration = Math.min(duration, window);
        }
        if (maxClipDurationMs > 0) {
            duration = Math.min(duration, maxClipDurationMs);
        }
        return Math.max(duration, 0);
    }
}
