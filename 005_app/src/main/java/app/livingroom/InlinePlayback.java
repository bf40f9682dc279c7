package app.livingroom;

/**
 * A playback of an inline player: from the state it starts from, in its session; starting it
 * tells the callback.
 */
public final class InlinePlayback implements PlaybackHandle {
    public final PersistentState initialState;
    public final Object playerView;
    public final PlaybackCallback callback;
    public final VideoPlaybackSession session;
    public final Object origin;
    public boolean started;

    public InlinePlayback(PersistentState initialState, Object playerView, PlaybackCallback callback, VideoPlaybackSession session, Object origin) {
        this.initialState = initialState;
        this.playerView = playerView;
        this.callback = callback;
        this.session = session;
        this.origin = origin;
    }

    @Override
    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        if (this.callback != null) {
            this.callback.onPlaybackStarted();
        }
    }
}
