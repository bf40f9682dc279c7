package app.livingroom;

/**
 * Where post-rolls do not start on their own, a seek to the end of the host video still takes the
 * viewer to its post-roll.
 */
public final class CommercialBreakListener extends VideoPlayerEventSubscriber {
    public final AdBreakControlPlugin plugin;

    public CommercialBreakListener(AdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdvancedSeekEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        VideoPlayer2 controller = this.plugin.playbackController;
        if (controller == null) {
            return;
        }
        int seekTimeMs = ((AdvancedSeekEvent) playerEvent).advancedSeekTime;
        int durationMs = controller.getVideoDurationMs();
        if (this.plugin.postRollAd != null && durationMs > 0 && seekTimeMs >= durationMs) {
            AdBreakControlPlugin.handlePostRollAd(this.plugin, this.plugin.postRollAd);
        }
    }
}
