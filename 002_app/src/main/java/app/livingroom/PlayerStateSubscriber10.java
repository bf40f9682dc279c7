/*
 * On orientation changes, stores the new value in the bar's state field and asks the banner
 * controller to relayout the Litho view. It then reruns updateLayout, which reads that state to
 * decide whether the bar counts as loaded.
 */
package app.livingroom;

public final class PlayerStateSubscriber10 
                                extends VideoPlayerEventSubscriber {
    public final InstreamRewardsBarView view;

    @Override
    public final Class getEventType() {
        return OrientationChangedEvent.class;
    }

    public PlayerStateSubscriber10(InstreamRewardsBarView p0) {
        super();
        this.view = p0;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        OrientationChangedEvent orientationEvent = (OrientationChangedEvent) event;
        InstreamRewardsBarView barView = this.view;
        barView.state = orientationEvent.orientation;
        ((LivingRoomBannerController) ServiceLocator.resolve(3, 25212, barView.contextHolder)).relayout(barView.lithoView);
        InstreamRewardsBarView.updateLayout(this.view);
    }
}
