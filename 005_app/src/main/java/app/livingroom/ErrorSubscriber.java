package app.livingroom;

/** When playback fails, leaves the seek bar at the last position and stops its ticks. */
public final class ErrorSubscriber extends VideoPlayerEventSubscriber {
    public final BaseVideoSeekBar seekBar;

    public ErrorSubscriber(BaseVideoSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.ERROR) {
            this.seekBar.mSeekBarActive = false;
            this.seekBar.maybeUpdateProgress(true);
        }
    }
}
