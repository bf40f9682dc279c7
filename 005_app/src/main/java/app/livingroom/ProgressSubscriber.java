package app.livingroom;

/** Starts the seek bar's ticks when the video plays and makes it follow the new position. */
public final class ProgressSubscriber extends VideoPlayerEventSubscriber {
    public final BaseVideoSeekBar seekBar;

    public ProgressSubscriber(BaseVideoSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYING) {
            this.seekBar.mSeekBarActive = true;
            this.seekBar.updateProgress(true);
        }
    }
}
