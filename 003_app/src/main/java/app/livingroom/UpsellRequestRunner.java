package app.livingroom;

/** Runs an upsell screen's requests, tracking them until they end. */
public final class UpsellRequestRunner {
    public final FutureTracker futureTracker = new FutureTracker();
}
