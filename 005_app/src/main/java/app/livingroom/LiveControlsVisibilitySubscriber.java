package app.livingroom;

/** Shows a living room's live toggle with its controls and takes it down when they hide. */
public final class LiveControlsVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final LiveVideoControlsPlugin plugin;

    public LiveControlsVisibilitySubscriber(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((ControlsVisibilityEvent) event).visibility == VisibilityState2.VISIBLE) {
            this.plugin.liveTogglePlugin.show();
        } else {
            this.plugin.liveTogglePlugin.reset();
        }
    }
}
