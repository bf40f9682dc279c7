/*
 * Event-bus subscriber that hides the banner on each FeedSectionBinder event by telling the
 * controller's visibility listener it is not visible.
 */
package app.livingroom;

public final class BannerHideSubscriber extends EventSubscriber5 {
    public final LivingRoomBannerController controller;

    public BannerHideSubscriber(LivingRoomBannerController livingRoomBannerController) {
        this.controller = livingRoomBannerController;
    }

    @Override
    public final Class getEventType() {
        return FeedSectionBinder.class;
    }

    @Override
    public final void onEvent(Event event) {
        // Unlike BannerHideTask, it leaves bannerVisible as it is and calls no update. With no
        // listener the event has no effect.
        BannerVisibilityListener listener = this.controller.visibilityListener;
        if (listener != null) {
            listener.setBannerVisible(false);
        }
    }
}
