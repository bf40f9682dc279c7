/*
 * Runnable that VotingPlugin schedules on a ScheduledExecutorService to dismiss the overlay. When
 * the delay ends it passes false to the listener in voteListenerHolder, on the executor's thread.
 */
package app.livingroom;

public final class VotingPluginDismissTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.talentshow.plugins.VotingPlugin$3";
    public final VotingPlugin plugin;

    public VotingPluginDismissTask(VotingPlugin votingPlugin) {
        this.plugin = votingPlugin;
    }

    @Override
    public final void run() {
        ValueHolder valueHolder = this.plugin.voteListenerHolder;
        // With no listener set, nothing happens when the task runs.
        Boolean value = false;
        VoteStateListener listener = valueHolder.listener;
        if (listener != null) {
            listener.onChanged(value);
        }
    }
}
