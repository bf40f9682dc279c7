package app.livingroom;

/**
 * How long an ad break waits before its ad shows: the delay of a delayed policy, and the delay
 * used for origins flagged for the fallback. A delay of 0 or less means no delayed policy.
 */
public final class AdBreakDelayPolicy {
    public int delayMs;
    public int fallbackDelayMs;
    /** Whether the player lets a mid-roll break in; a player that must not be interrupted turns it off. */
    public boolean midRollAllowed = true;
    /** Whether the player takes a break that keeps its video playing beside the ad. */
    public boolean nonInterruptiveAllowed = true;
    /** Whether the player already plays its video beside an ad. */
    public boolean nonInterruptive;

    public boolean hasDelayedPolicy() {
        return this.delayMs > 0;
    }

    public int getDelayMs() {
        return this.delayMs;
    }

    public int getFallbackDelayMs() {
        return this.fallbackDelayMs;
    }

    public boolean canShowMidRoll() {
        return this.midRollAllowed;
    }

    public boolean canStartBreak() {
        return this.nonInterruptiveAllowed;
    }

    public boolean isNonInterruptive() {
        return this.nonInterruptive;
    }
}
