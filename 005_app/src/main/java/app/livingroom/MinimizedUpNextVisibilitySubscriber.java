/*
 * Copies each UpNextVisibilityEvent's shown flag onto the minimized player and redraws it.
 * refreshUi keeps the minimized bar hidden while the up next bar is shown.
 */
package app.livingroom;

public final class MinimizedUpNextVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedUpNextVisibilitySubscriber(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return UpNextVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.plugin.isUpNextVisible = ((UpNextVisibilityEvent) event).isShown;
        MinimizedPlayerPlugin.refreshUi(this.plugin);
    }
}
