package app.livingroom;

/**
 * How long a screen took to load its data, in milliseconds; 0 until measured.
 */
public final class LoadMetrics {
    public long durationMs;
}
