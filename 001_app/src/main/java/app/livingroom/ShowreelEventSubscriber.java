package app.livingroom;

/**
 * Hears play requests on the player's bus. While the Showreel plugin intercepts playback (it is
 * enabled and has no drawable yet), the request is held as the plugin's pending play.
 */
public final class ShowreelEventSubscriber extends BaseEventSubscriber {
    public final ShowreelNativeVideoPlugin plugin;

    public ShowreelEventSubscriber(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, true);
        this.plugin = showreelNativeVideoPlugin;
    }

    public final Class getEventClass() {
        return PlaybackRequestEvent.class;
    }

    public final void handleEvent(Event event) {
        PlaybackRequestEvent playbackRequestEvent = (PlaybackRequestEvent) event;
        if (this.plugin.shouldIntercept()) {
            this.plugin.interceptPlay(playbackRequestEvent.origin, 0);
        }
    }
}
