/*
 * Immutable value holding an offset, window, interval and duration in milliseconds, plus a sampled
 * flag and a sample rate, all fixed at construction.
 */
package app.livingroom;

public final class SampleWindow {
    public final long durationMs;
    public final long intervalMs;
    public final long offsetMs;
    public final long windowMs;
    public final boolean sampled;
    public final int sampleRate;

    public SampleWindow(long offsetMs, long windowMs, long intervalMs, long durationMs, boolean sampled, int sampleRate) {
        this.offsetMs = offsetMs;
        this.windowMs = windowMs;
        this.intervalMs = intervalMs;
        this.durationMs = durationMs;
        this.sampled = sampled;
        this.sampleRate = sampleRate;
    }
}
