package app.livingroom;

/**
 * Posted with the outcome a subscription flow reported: ABANDONED, CANCELLED, FAILED, LOCKED,
 * UNLOCKED, or null when it reported none that is known.
 */
public final class SubscriptionResultEvent implements Event {
    public final String result;

    public SubscriptionResultEvent(String result) {
        this.result = result;
    }
}
