/*
 * Forwards each LiveDonationEvent's donation model to the DonationController found through the
 * presenter's injector; the field named eventsPlugin holds a FacecastInteractionController.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelUpdateHandler extends EventSubscriber5 {
    public final FacecastInteractionController eventsPlugin;

    public ModelUpdateHandler(FacecastInteractionController facecastInteractionController) {
        this.eventsPlugin = facecastInteractionController;
    }

    @Override
    public final Class getEventClass() {
        return LiveDonationEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LiveDonationEvent liveDonationEvent = (LiveDonationEvent) event;
        // The presenter is read from the controller on every event rather than cached.
        AnnouncementController announcementController = this.eventsPlugin.presenter;
        GSTModelShape1S0000000 donation = liveDonationEvent.donation;
        ((DonationController) ServiceLocator.getService(9, 61111, announcementController.injector)).updateDonation(donation);
    }
}
