/*
 * Listens for ControlsOverlapEvent and copies its suppressed flag onto the GemPlugin's
 * dialogSuppressed field, so the plugin holds the latest value.
 */
package app.livingroom;

public final class GemControlsOverlapSubscriber extends VideoPlayerEventSubscriber {
    public final GemPlugin target;

    public GemControlsOverlapSubscriber(GemPlugin gemPlugin) {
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
