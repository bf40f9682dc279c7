package app.livingroom;

/**
 * Copies the suppressed flag from each controls-overlap event onto the plugin's dialogSuppressed.
 */
public final class PlayerEventSubscriber2 extends VideoPlayerEventSubscriber {
    public final GemPlugin target;

    public PlayerEventSubscriber2(GemPlugin gemPlugin) {
        this.target = gemPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.target.dialogSuppressed = ((ControlsOverlapEvent) event).suppressed;
    }
}
