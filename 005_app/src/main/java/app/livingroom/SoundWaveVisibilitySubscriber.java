package app.livingroom;

/** Hides the sound wave while the player's controls are shown over it, and brings it back after. */
public final class SoundWaveVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final SoundWavePlugin plugin;

    public SoundWaveVisibilitySubscriber(SoundWavePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((ControlsVisibilityEvent) event).visibility == VisibilityState2.VISIBLE) {
            this.plugin.soundWaveView.setVisibility(android.view.View.GONE);
        } else if (this.plugin.playbackController != null) {
            this.plugin.updateForPlayerState(this.plugin.playbackController.getPlayerState());
        }
    }
}
