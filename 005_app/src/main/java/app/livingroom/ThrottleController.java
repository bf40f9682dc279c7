package app.livingroom;

/**
 * Keeps inline ads from starting more often than once per interval.
 */
public final class ThrottleController {
    /** The least time between two starts, in milliseconds. */
    public static final long MIN_INTERVAL_MS = 1000L;
    private long lastStartMs = -1L;

    public ThrottleController(InjectorLike injector) {
    }

    /** Whether a start may happen at nowMs; a start that may is counted. */
    public final synchronized boolean tryStart(long nowMs) {
        if (this.lastStartMs >= 0 && nowMs - this.lastStartMs < MIN_INTERVAL_MS) {
            return false;
        }
        this.lastStartMs = nowMs;
        return true;
    }
}
