/*
 * Takes the realtime messages of a guest's call-event subscription, reposts each to the
 * subscription's main-thread handler, and hands it to the call listener only if the subscription
 * is still enabled then.
 */
package app.livingroom;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** Hands the call events of an enabled live-with subscription to the call listener, on the main thread. */
public final class LiveWithGuestSubscriptionCallback implements SkywalkerSubscriptionConnector.MessageCallback {
    public final LiveWithGuestSubscription subscription;
    public final LiveWithGuestCallListener listener;

    public LiveWithGuestSubscriptionCallback(LiveWithGuestSubscription subscription, LiveWithGuestCallListener listener) {
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public final void onMessage(final String payload) {
        // Posting puts the listener on the main thread, the thread where enabled is cleared.
        subscription.handler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the runnable runs, so a message queued before the
                // subscription was disabled is dropped.
                if (subscription.enabled.get()) {
                    listener.onCallEvent(payload);
                }
            }
        });
    }
}
