package app.livingroom;

/**
 * Where post-rolls do not start on their own, a seek to the end of the host video still takes the
 * viewer to its post-roll.
 */
public final class PostRollSeekListener extends VideoPlayerEventSubscriber {
    public final AdBreakController controller;

    public PostRollSeekListener(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AdvancedSeekEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        int seekTimeMs = ((AdvancedSeekEvent) playerEvent).advancedSeekTime;
        int durationMs = this.controller.playerDelegate.getVideoDurationMs();
        if (this.controller.postRollAd != null && durationMs > 0 && seekTimeMs >= durationMs) {
            AdBreakController.handlePostRoll(this.controller, this.controller.postRollAd);
        }
    }
}
