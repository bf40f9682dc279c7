/*
 * Uptime-millisecond stamps for a warm-up's start, ready and release; each is null until set.
 */
package app.livingroom;

public final class WarmUpTimings {
    public Long startTime = null;
    public Long readyTime = null;
    public Long releaseTime = null;
}
