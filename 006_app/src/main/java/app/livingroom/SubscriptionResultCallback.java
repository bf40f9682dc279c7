package app.livingroom;

/**
 * Hears the template updates the server pushes to a subscriber: each one runs the subscriber's
 * piece of the template again in its context. A failed subscription is only logged.
 */
public final class SubscriptionResultCallback implements ResultCallback6 {
    public final NativeTemplatesUpdateSubscriber subscriber;

    public SubscriptionResultCallback(NativeTemplatesUpdateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(Object result) {
        subscriber.run();
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.error(NativeTemplatesUpdateSubscriber.class, error, "Template update subscription failed", new Object[0]);
    }
}
