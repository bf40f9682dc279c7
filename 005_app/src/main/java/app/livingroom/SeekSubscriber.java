package app.livingroom;

/**
 * Shows the time a delayed seek announces before the player gets there; a withdrawn announcement
 * (-1) puts the bar back at the player's position.
 */
public final class SeekSubscriber extends VideoPlayerEventSubscriber {
    public final BaseVideoSeekBar seekBar;

    public SeekSubscriber(BaseVideoSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final Class getEventClass() {
        return AdvancedSeekEvent.class;
    }

    @Override
    public final void handle(Event event) {
        int seekTimeMs = ((AdvancedSeekEvent) event).advancedSeekTime;
        if (seekTimeMs >= 0) {
            BaseVideoSeekBar.applyProgress(this.seekBar, seekTimeMs, this.seekBar.mDurationMs, true);
        } else {
            this.seekBar.updateProgress(true);
        }
    }
}
