/*
 * Event-bus subscriber that calls the controller's refreshBanner for each BannerModelKey event.
 */
package app.livingroom;

public final class BannerRefreshSubscriber extends EventSubscriber5 {
    public final LivingRoomBannerController controller;
    public BannerRefreshSubscriber(LivingRoomBannerController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final Class getEventType() {
        return BannerModelKey.class;
    }

    @Override
    public final void onEvent(Event obj) {
        // The event's tag and contents are not read.
        controller.refreshBanner();
    }
}
