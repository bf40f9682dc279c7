/*
 * When the local player attempts to play while an experiment flag is on, the cast manager is ready
 * and the session is not disconnected, this asks the monitor plugin's rich video player to play.
 */
package app.livingroom;

public final class TvMonitorPlayListener extends VideoPlayerEventSubscriber {
    public final TvMonitorPlugin owner;

    public TvMonitorPlayListener(TvMonitorPlugin owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.ATTEMPT_TO_PLAY && ((ExperimentConfig3) this.owner.gatekeepers.config).isEnabled(281852935537313L) && ((CastSessionManager) this.owner.getVideoTVManagerLazyLoader()).isReady && !CastStateUtils.isDisconnected(((CastSession) ((CastSessionManager) this.owner.getVideoTVManagerLazyLoader()).getSession()).getState())) {
            VideoPlayer2 playbackController = ((RichVideoPlayerPlugin) this.owner).playbackController;
            if (!(playbackController == null || ((RichVideoPlayerPlugin) this.owner).richVideoPlayer == null)) {
                // Only a controller that is not already playing gets the request, with reason
                // BY_PLUGIN; a missing controller or player skips it.
                if (!playbackController.isPlaying()) {
                    ((RichVideoPlayerPlugin) this.owner).richVideoPlayer.play(PlayReason.BY_PLUGIN);
                }
            }
        }
    }
}
