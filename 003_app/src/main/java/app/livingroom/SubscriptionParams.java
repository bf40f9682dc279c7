package app.livingroom;

/** What a live comments session subscribes to: the comments of its target video. */
public final class SubscriptionParams {
    public final VideoTarget target;

    public SubscriptionParams(SubscriptionParamsBuilder builder) {
        this.target = builder.target;
    }
}
