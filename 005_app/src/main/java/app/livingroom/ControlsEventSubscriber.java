package app.livingroom;

/** Puts a living room's controls in the state the player's bus asks for. */
public final class ControlsEventSubscriber extends VideoPlayerEventSubscriber {
    public final LiveVideoControlsPlugin plugin;

    public ControlsEventSubscriber(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.plugin.applyControlsState(((ControlsStateEvent) event).state);
    }
}
