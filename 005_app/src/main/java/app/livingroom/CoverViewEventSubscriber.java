/*
 * Forwards each PlayerStateChangedEvent's player state to CoverViewPlugin.updateCoverState for the
 * plugin it was built with.
 */
package app.livingroom;

public final class CoverViewEventSubscriber extends VideoPlayerEventSubscriber {
    public final CoverViewPlugin plugin;

    public CoverViewEventSubscriber(CoverViewPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event richVideoPlayerEvent) {
        CoverViewPlugin.updateCoverState(this.plugin, ((PlayerStateChangedEvent) richVideoPlayerEvent).playerState);
    }
}
