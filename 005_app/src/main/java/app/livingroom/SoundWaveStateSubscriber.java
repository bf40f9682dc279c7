/*
 * Passes each new player state to the plugin's updateForPlayerState, which decides whether the
 * wave runs.
 */
package app.livingroom;

/** Starts and stops the sound wave with the video's playing. */
public final class SoundWaveStateSubscriber extends VideoPlayerEventSubscriber {
    public final SoundWavePlugin plugin;

    public SoundWaveStateSubscriber(SoundWavePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        // The cast is unchecked because getEventClass routes only PlayerStateChangedEvent here.
        this.plugin.updateForPlayerState(((PlayerStateChangedEvent) event).state);
    }
}
