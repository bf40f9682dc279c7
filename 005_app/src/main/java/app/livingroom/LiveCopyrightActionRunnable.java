package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;

public final class LiveCopyrightActionRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.facecast.copyright.LiveCopyrightActionSubscriber$2";

    public final String copyrightInput;

    public final LiveCopyrightActionSubscriber subscriber;

    @Override
    public final void run() {
        // A null input does nothing, leaving any earlier subscription on the subscriber untouched.
        if (copyrightInput != null) {
            LiveCopyrightActionSubscription subscription = new LiveCopyrightActionSubscription();
            GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(18);
            input.A0D(copyrightInput, 7);
            subscription.setParam("input", input);
            try {
                LiveCopyrightActionSubscriber subscriber = this.subscriber;
                // If subscribe throws SubscriptionException, the exception is caught and the
                // subscriber's field keeps its previous value.
                subscriber.subscription = subscriber.subscriptionClient.subscribe(subscription, subscriber.callback);
            } catch (SubscriptionException e) {}
        }
    }

    public LiveCopyrightActionRunnable(LiveCopyrightActionSubscriber subscriber, String str) {
        this.subscriber = subscriber;
        this.copyrightInput = str;
    }
}
