/*
 * Listens for PlaybackStateEvent and marks the minimized player's playback complete when non-ad
 * playback finishes, then redraws its labels. Any other event leaves the plugin untouched.
 */
package app.livingroom;

public final class MinimizedPlaybackSubscriber extends VideoPlayerEventSubscriber {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedPlaybackSubscriber(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) event;
        if (!playbackStateEvent.isAdBreak && playbackStateEvent.isComplete) {
            this.plugin.isPlaybackComplete = true;
            MinimizedPlayerPlugin.refreshUi(this.plugin);
        }
    }
}
