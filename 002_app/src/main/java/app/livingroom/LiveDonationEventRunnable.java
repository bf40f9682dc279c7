/*
 * Posts the donation's nested model as a LiveDonationEvent on the bus. It runs later on the
 * Handler, so LiveDonationSubscriber.unsubscribe drops it if it is still queued.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveDonationEventRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.donation.LiveDonationEventSubscription$1$1";

    public final GSTModelShape1S0000000 event;
    public final LiveDonationEventCallback callback;

    public LiveDonationEventRunnable(LiveDonationEventCallback callback, GSTModelShape1S0000000 event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        ((EventBus7) ServiceLocator.get(3, 9655, callback.controller.services)).post(new LiveDonationEvent(event.getNestedModel(473)));
    }
}
