package app.livingroom;

/**
 * Arms the more-videos pill when the channel feed announces more videos: the pill is due for the
 * announced video and is scheduled on whichever player the controller is attached to.
 */
public final class MoreVideosPillFeedListener extends FeedEventListener {
    public final ChannelFeedMoreVideosPillController controller;

    public MoreVideosPillFeedListener(ChannelFeedMoreVideosPillController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return MoreVideosEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (!this.controller.pillConfig.enabled) {
            return;
        }
        this.controller.pendingVideoId = ((MoreVideosEvent) event).videoId;
        this.controller.shouldShowPill = true;
        ChannelFeedMoreVideosPillController.scheduleRichVideoPlayerPill(this.controller);
        ChannelFeedMoreVideosPillController.scheduleAttachedVideoPill(this.controller);
    }
}
