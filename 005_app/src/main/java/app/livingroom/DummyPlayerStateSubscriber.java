/*
 * Tints the DummyPlugin's container by player state: opaque red while PLAYING or ATTEMPT_TO_PLAY,
 * and opaque blue for every other state.
 */
package app.livingroom;

public final class DummyPlayerStateSubscriber extends VideoPlayerEventSubscriber {

    public final DummyPlugin dummyPlugin;

    @Override
    public final Class<PlayerStateChangedEvent> getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent eventChanged = (PlayerStateChangedEvent) event;
        // The trace section is closed in finally, so it ends even if tinting throws.
        TraceSection.beginSection("DummyPlugin.handlePlayerStateChangedEvent");
        try {
            PlayerState2 playerState = eventChanged.state;
            if (playerState == PlayerState2.PLAYING || playerState == PlayerState2.ATTEMPT_TO_PLAY) {
                // The colours are ARGB values, so 0xFFFF0000 is fully opaque red and 0xFF0000FF is
                // fully opaque blue.
                ViewTintHelper.tint(dummyPlugin.container, 0xFFFF0000);
            } else {
                ViewTintHelper.tint(dummyPlugin.container, 0xFF0000FF);
            }
        } finally {
            TraceSection.endSection();
        }
    }

    public DummyPlayerStateSubscriber(DummyPlugin dummyPlugin) {
        super();
        this.dummyPlugin = dummyPlugin;
    }
}
