/*
 * Rebuilds the plugin's context card on each AdBreakStateChangedEvent whose new state differs from
 * the previous one; events repeating the same state are ignored.
 */
package app.livingroom;

public final class ContextCardStateSubscriber extends VideoPlayerEventSubscriber {
    public final ContextCardAdFullscreenPortraitPlugin plugin;

    @Override
    public final Class<AdBreakStateChangedEvent> getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakStateChangedEvent stateEvent = (AdBreakStateChangedEvent) event;
        if (stateEvent.newState != stateEvent.previousState) {
            // updateComponent decides whether to show or hide the card from the tracker's current
            // break state, not from this event's states.
            ContextCardAdFullscreenPortraitPlugin.updateComponent(this.plugin);
        }
    }

    public ContextCardStateSubscriber(ContextCardAdFullscreenPortraitPlugin contextCardAdFullscreenPortraitPlugin) {
        super();
        this.plugin = contextCardAdFullscreenPortraitPlugin;
    }
}
