/*
 * Forwards VotingStateEvent changes to the voting plugin: the votingClosed value goes to the
 * listener in voteListenerHolder and is recorded on the plugin, and any pending auto-dismiss is
 * cancelled.
 */
package app.livingroom;

import java.util.concurrent.ScheduledFuture;

public final class VoteStateSubscriber extends VideoPlayerEventSubscriber {
    public final VotingPlugin plugin;

    public VoteStateSubscriber(VotingPlugin votingPlugin) {
        this.plugin = votingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VotingStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VotingStateEvent controlsOverlapEvent = (VotingStateEvent) event;
        ValueHolder valueHolder = this.plugin.voteListenerHolder;
        Boolean value = controlsOverlapEvent.votingClosed;
        // Without a listener the value is not delivered, but it is still recorded on the plugin
        // below.
        VoteStateListener listener = valueHolder.listener;
        if (listener != null) {
            listener.onChanged(value);
        }
        // Once this is true, VotingPlugin.scheduleAutoDismiss returns without scheduling.
        this.plugin.votingClosed = controlsOverlapEvent.votingClosed;
        ScheduledFuture scheduledFuture = this.plugin.autoDismissFuture;
        if (scheduledFuture != null) {
            // The pending future is cancelled for every event, whether voting opened or closed.
            scheduledFuture.cancel(true);
        }
    }
}
