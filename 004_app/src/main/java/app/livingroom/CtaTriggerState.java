/*
 * Per-story trigger state; triggerCount selects the feed trigger label.
 */
package app.livingroom;

public final class CtaTriggerState {
    public volatile boolean hasTriggered;
    public volatile Integer triggerCount;
}
