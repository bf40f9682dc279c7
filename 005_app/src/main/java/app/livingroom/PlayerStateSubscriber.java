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
        // Ad-break events are skipped unless forceUpdate is set. The player is muted on
        // completion and unmuted on any other accepted event. Without a player, nothing changes.
        if (!playbackStateEvent.isAdBreak || playbackStateEvent.forceUpdate) {
            RichVideoPlayer player = this.playerSupplier.getRichVideoPlayer();
            if (player != null) {
                boolean videoComplete = playbackStateEvent.isComplete;
                player.setMuted(videoComplete, PlayReason.BY_PLAYER);
            }
        }
    }
}
