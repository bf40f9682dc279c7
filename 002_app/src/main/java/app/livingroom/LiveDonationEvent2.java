/*
 * Donation feed event built either from plain text or from a donation model, with the other field
 * left null. Each instance draws a random id at construction, and isSameEvent compares only ids,
 * so two events with identical content still count as different events.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveDonationEvent2 implements LiveEvent {
    public final int id;
    public final GSTModelShape1S0000000 donation;
    public final String text;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVE_DONATION_EVENT;
    }

    @Override
    public boolean isSameEvent(LiveEvent commentEvent) {
        return this.getId() == commentEvent.getId();
    }

    public LiveDonationEvent2(String text) {
        this.text = text;
        this.donation = null;
        this.id = RandomIdGenerator.generateRandomId();
    }

    public LiveDonationEvent2(GSTModelShape1S0000000 donation) {
        this.text = null;
        this.donation = donation;
        this.id = RandomIdGenerator.generateRandomId();
    }
}
