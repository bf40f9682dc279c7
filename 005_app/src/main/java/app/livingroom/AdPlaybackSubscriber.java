/*
 * Rebuilds the portrait context-card ad of its plugin when a SqueezebackPositionEvent arrives
 * whose position is VisibilityState2.FIRST; other positions are ignored.
 */
package app.livingroom;

public final class AdPlaybackSubscriber extends BaseEventSubscriber3 {
    public final ContextCardAdFullscreenPortraitPlugin plugin;

    @Override
    public final Class<SqueezebackPositionEvent> getEventClass() {
        return SqueezebackPositionEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // updateComponent reads the break state itself, so nothing from the event is passed on
        // beyond this position check.
        if (((SqueezebackPositionEvent) event).position == VisibilityState2.FIRST) {
            ContextCardAdFullscreenPortraitPlugin.updateComponent(plugin);
        }
    }

    public AdPlaybackSubscriber(ContextCardAdFullscreenPortraitPlugin contextCardAdFullscreenPortraitPlugin) {
        super();
        this.plugin = contextCardAdFullscreenPortraitPlugin;
    }
}
