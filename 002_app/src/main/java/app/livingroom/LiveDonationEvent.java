/*
 * Bus event wrapping the donation model that LiveDonationEventRunnable posts after a donation
 * arrives.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveDonationEvent extends QueueEvent {
    public GSTModelShape1S0000000 donation;

    public LiveDonationEvent(GSTModelShape1S0000000 donation) {
        this.donation = donation;
    }
}
