package X;

import app.livingroom.EventSubscriptionBuilder;

/** A built broadcast receiver that can be registered again after it was unregistered. */
public final class BroadcastReceiverRegistration {
    private final EventSubscriptionBuilder.Subscription subscription;

    public BroadcastReceiverRegistration(EventSubscriptionBuilder.Subscription subscription) {
        this.subscription = subscription;
    }

    public final void register() {
        this.subscription.start();
    }

    public final void unregister() {
        this.subscription.cancel();
    }
}
