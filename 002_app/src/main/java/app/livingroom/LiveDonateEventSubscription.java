/*
 * Declares the donation event subscription request that LiveDonationSubscriber sends.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveDonateEventSubscription extends GraphQLSubscriptionRequest {
    public LiveDonateEventSubscription() {
        super(GSTModelShape1S0000000.class, -309780202, 3985187094L, false, 0, "LiveDonateEventSubscription", "live_donation_video_donate_event_subscribe", "input", false, 3985187094L);
    }

    @Override
    public final boolean acceptsField(String fieldName) {
        boolean z;
        // Accepts only names whose hashCode is 109250890, a value InteractiveAlertSubscription
        // also accepts.
        switch (fieldName.hashCode()) {
            case 109250890:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}
