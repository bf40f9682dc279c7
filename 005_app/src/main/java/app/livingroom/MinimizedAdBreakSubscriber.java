/*
 * Listens for AdFetchSnapshot events and records on the minimized player whether an ad break is
 * running. Any state other than AD_BREAK clears the flag, entering an ad break clears the
 * completed flag, and the bar is redrawn after every event.
 */
package app.livingroom;

public final class MinimizedAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedAdBreakSubscriber(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot) event;
        this.plugin.isAdBreak = adFetchSnapshot.fetchCallback == AdBreakState.AD_BREAK;
        if (this.plugin.isAdBreak) {
            this.plugin.isPlaybackComplete = false;
        }
        MinimizedPlayerPlugin.refreshUi(this.plugin);
    }
}
