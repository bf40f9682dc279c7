package app.livingroom;

/**
 * How long an ad break waits before its ad shows: the delay of a delayed policy, and the delay
 * used for origins flagged for the fallback. A delay of 0 or less means no delayed policy.
 */
public final class AdBreakDelayPolicy {
    public int delayMs;
    public int fallbackDelayMs;

    public boolean hasDelayedPolicy() {
        return this.delayMs > 0;
    }

    public int getDelayMs() {
        return this.delayMs;
    }

    public int getFallbackDelayMs() {
        return this.fallbackDelayMs;
    }
}
