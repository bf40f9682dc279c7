package app.livingroom;

/** Stops the instant app overlay once the video has played to its end. */
public final class OverlayStateListener extends VideoPlayerEventSubscriber {
    public final InstantAppAdOverlayPlugin plugin;

    public OverlayStateListener(InstantAppAdOverlayPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE) {
            this.plugin.stopOverlay();
        }
    }
}
