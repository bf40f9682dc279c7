package app.livingroom;

/** Draws the seek bar's last position when the video pauses or ends, and stops its ticks. */
public final class PlayStateSubscriber extends VideoPlayerEventSubscriber {
    public final BaseVideoSeekBar seekBar;

    public PlayStateSubscriber(BaseVideoSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PAUSED || state == PlayerState2.PLAYBACK_COMPLETE) {
            this.seekBar.maybeUpdateProgress(true);
        }
    }
}
