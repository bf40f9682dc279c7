/*
 * Listens to player state changes for a viewer count plugin and, on playback complete, marks the
 * plugin hidden and has it apply its root visibility again.
 */
package app.livingroom;

/**
 * Hides the viewer count once the video has played to its end.
 */
public final class CvcEventSubscriber extends VideoPlayerEventSubscriber {
    public final ConcurrentViewCountPlugin plugin;

    public CvcEventSubscriber(ConcurrentViewCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Every other state is ignored, so nothing here ever clears hidden.
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE) {
            this.plugin.hidden = true;
            ConcurrentViewCountPlugin.updateRootVisibility(this.plugin);
        }
    }
}
