package app.livingroom;

/**
 * Asks the player's plugins to move to the given display state.
 */
public final class PluginStateEvent implements PlayerEvent {
    public final Integer state;

    public PluginStateEvent(Integer state) {
        this.state = state;
    }
}
