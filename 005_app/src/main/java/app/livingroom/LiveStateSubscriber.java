/*
 * Enables or disables the plugin's live toggle from each live broadcast status event, by whether
 * that status counts as a live broadcast.
 */
package app.livingroom;

/** Offers the live toggle only while the video's broadcast is live. */
public final class LiveStateSubscriber extends VideoPlayerEventSubscriber {
    public final LiveVideoControlsPlugin plugin;

    public LiveStateSubscriber(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return LiveBroadcastStatusEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast relies on getEventClass naming LiveBroadcastStatusEvent; disabling also sets
        // the toggle GONE.
        this.plugin.liveTogglePlugin.setIsPluginEnabled(LiveBroadcastHelper.isLiveBroadcast(((LiveBroadcastStatusEvent) event).broadcastStatus));
    }
}
