package app.livingroom;

/**
 * Fixed times for loading articles and fading views in, in milliseconds.
 */
public final class Durations {
    /** How long an article may take to load on a good connection. */
    public static final long DEFAULT_TIMEOUT_MS = 10000L;
    /** How long an article may take to load on a connection worse than good. */
    public static final long SLOW_CONNECTION_TIMEOUT_MS = 20000L;
    /** Taken off the load timeout, so the timeout fires a little before the limit. */
    public static final long TIMEOUT_MARGIN_MS = 500L;
    public static final long fadeDuration = 300L;

    private Durations() {
    }
}
