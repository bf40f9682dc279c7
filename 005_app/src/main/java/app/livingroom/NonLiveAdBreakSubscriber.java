package app.livingroom;

/** Once the video plays, has the plugin check whether an ad break of a non-live video is due. */
public final class NonLiveAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final AdBreakControlPlugin plugin;

    public NonLiveAdBreakSubscriber(AdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYING) {
            this.plugin.registerAdBreakCheck();
        }
    }
}
