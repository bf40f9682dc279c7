/*
 * Listens for player state changes on the bus and resets the plugin's heading indicator once
 * playback is complete.
 */
package app.livingroom;

/**
 * Resets the 360 heading indicator once the video has played to its end.
 */
public final class HeadingPluginSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingPluginSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // The indicator is read fresh on each event and may be absent, and every other state is
        // ignored.
        TouchHandler2 indicator = this.heading.headingIndicator;
        if (indicator != null && ((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE) {
            indicator.reset();
        }
    }
}
