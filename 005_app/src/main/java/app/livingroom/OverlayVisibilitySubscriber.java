package app.livingroom;

/** Shows or hides the live controls as an overlay over the video asks. */
public final class OverlayVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final LiveVideoControlsPlugin plugin;

    public OverlayVisibilitySubscriber(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent.class;
    }

    @Override
    public final void handle(Event event) {
        this.plugin.applyControlsState(((ControlsVisibilityEvent) event).visibility);
    }
}
