package app.livingroom;

/**
 * Where a fetch controller stands with its live subscription.
 */
public enum SubscriptionState {
    UNSUBSCRIBED,
    SUBSCRIBED,
    SUBSCRIBED_AND_FETCHING
}
