package app.livingroom;

public final class PlayerStateSubscriber extends BaseEventSubscriber3 {
    public final PlayerSurfaceHolder playerSupplier;

    public PlayerStateSubscriber(PlayerSurfaceHolder playerSurface) {
        this.playerSupplier = playerSurface;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) event;
        // Ad-break events are skipped unless forceUpdate is set. The surface is muted on
        // completion and unmuted on any other accepted event. Without a player or surface, nothing
        // changes.
        if (!playbackStateEvent.isAdBreak || playbackStateEvent.forceUpdate) {
            RichVideoPlayer player = (RichVideoPlayer) this.playerSupplier.playerProvider.get();
            if (player != null) {
                VideoSurface surface = player.videoSurface;
                if (surface != null) {
                    boolean videoComplete = playbackStateEvent.isComplete;
                    surface.setMuted(videoComplete);
                }
            }
        }
    }
}
