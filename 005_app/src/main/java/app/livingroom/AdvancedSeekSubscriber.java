/*
 * Listens for AdvancedSeekEvent and hands its time to the controller's player, but only for the
 * values checked below.
 */
package app.livingroom;

public final class AdvancedSeekSubscriber extends VideoPlayerEventSubscriber {
    public final PlaybackController3 playbackController;

    public AdvancedSeekSubscriber(PlaybackController3 playbackController3) {
        super(false, false);
        this.playbackController = playbackController3;
    }

    @Override
    public final Class getEventClass() {
        return AdvancedSeekEvent.class;
    }

    @Override
    public final void handleEvent(PlayerEvent playerEvent) {
        int i = ((AdvancedSeekEvent) playerEvent).advancedSeekTime;
        // Only positive times and -1 are forwarded, so 0 and other negatives are dropped; the seek
        // runnables dispatch -1 when a scheduled seek is abandoned.
        if (i > 0 || i == -1) {
            this.playbackController.player.setAdvancedSeekTime(i);
        }
    }
}
