package app.livingroom;

import java.util.concurrent.ScheduledFuture;

/** Fetches a subscription's query while its live payloads are missing; future is the scheduled fetch. */
public final class SubscriptionPoller {
    public ScheduledFuture future;
}
