/*
 * Bridges playback start to the voting plugin: when a PlaybackStartedEvent arrives it asks
 * VotingPlugin to schedule auto-dismiss, which itself decides whether auto-dismiss applies.
 */
package app.livingroom;

public final class AutoDismissSubscriber extends VideoPlayerEventSubscriber {
    public final VotingPlugin plugin;
    
    public AutoDismissSubscriber(VotingPlugin votingPlugin) {
        this.plugin = votingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackStartedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VotingPlugin.scheduleAutoDismiss(this.plugin);
    }
}
