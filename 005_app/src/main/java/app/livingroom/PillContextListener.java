/*
 * Receives the player's state-change events, because getEventClass names PlayerStateChangedEvent,
 * and fades the plugin's pill out once playback completes; any other state leaves the pill as it
 * is.
 */
package app.livingroom;

/** Takes the pill down when the video ends. */
public final class PillContextListener extends VideoPlayerEventSubscriber {
    public final PollPillPlugin plugin;

    public PillContextListener(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        // The cast relies on getEventClass naming PlayerStateChangedEvent as the only event this
        // subscriber receives.
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE) {
            PollPillPlugin.fadeOutPill(this.plugin);
        }
    }
}
