/*
 * Immutable hint settings: fade duration, how long the hint stays visible before fading out, and
 * whether showing waits for layout.
 */
package app.livingroom;

public final class HintTiming {
    public final long durationMs;
    public final long startDelayMs;
    public final boolean waitForLayout;

    public HintTiming(long durationMs, long startDelayMs, boolean waitForLayout) {
        this.durationMs = durationMs;
        this.startDelayMs = startDelayMs;
        this.waitForLayout = waitForLayout;
    }
}
