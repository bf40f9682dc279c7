/*
 * Runs the dimming manager's dimming update, reaching the manager through the task that created
 * this runnable and posted it to the UI thread.
 */
package app.livingroom;

public final class ChannelFeedDimmingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.dimming.ChannelFeedFocusDimmingManager$1$1";
    public final ChannelFeedDimmingTask parentTask;

    public ChannelFeedDimmingRunnable(ChannelFeedDimmingTask channelFeedDimmingTask) {
        this.parentTask = channelFeedDimmingTask;
    }

    @Override
    public final void run() {
        ChannelFeedFocusDimmingManager.updateDimming(this.parentTask.dimmingManager);
    }
}
