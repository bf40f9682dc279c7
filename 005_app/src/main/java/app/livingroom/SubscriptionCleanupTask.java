package app.livingroom;

/** Turns a live-with subscription off, so messages that still arrive are ignored. */
public final class SubscriptionCleanupTask implements Runnable {
    public final LiveWithGuestSubscription subscription;

    public SubscriptionCleanupTask(LiveWithGuestSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        subscription.enabled.set(false);
    }
}
