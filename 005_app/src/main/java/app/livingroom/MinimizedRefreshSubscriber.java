/*
 * Redraws the minimized bar on every PlayerStateChangedEvent, so the play/pause icon follows the
 * player. The event's contents are never read.
 */
package app.livingroom;

public final class MinimizedRefreshSubscriber extends VideoPlayerEventSubscriber {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedRefreshSubscriber(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        MinimizedPlayerPlugin.refreshUi(this.plugin);
    }
}
