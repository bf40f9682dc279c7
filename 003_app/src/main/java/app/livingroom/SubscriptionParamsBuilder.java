package app.livingroom;

/** The fields of a live comments subscription. */
public final class SubscriptionParamsBuilder {
    public VideoTarget target;
}
