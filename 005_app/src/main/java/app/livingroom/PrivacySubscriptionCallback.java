package app.livingroom;

/**
 * Hears the privacy subscription of one story. A privacy change of a story that was still valid
 * is queued on the handler's pending events and the story is dropped from the subscriptions; a
 * failed subscription only logs.
 */
public final class PrivacySubscriptionCallback {
    public final RealtimePrivacyHandler handler;
    public final PendingPrivacySubscription subscription;

    public PrivacySubscriptionCallback(RealtimePrivacyHandler handler, PendingPrivacySubscription subscription) {
        this.handler = handler;
        this.subscription = subscription;
    }

    public final void onPrivacyChanged(Object result) {
        if (result == null || !this.subscription.notInvalidated) {
            return;
        }
        synchronized (this.handler) {
            this.handler.pendingEvents.add(this.subscription);
        }
        this.handler.unsubscribe(this.subscription.storyId);
    }

    public final void onFailure(Throwable throwable) {
        Logger2.error("RealtimePrivacyHandler", throwable, "Privacy subscription failed for %s", this.subscription.storyId);
    }
}
