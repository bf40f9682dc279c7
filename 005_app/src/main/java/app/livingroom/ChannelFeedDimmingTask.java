/*
 * Delayed player task that, when it fires, removes pending messages with code 1 from the manager's
 * handler and then posts a dimming update to the UI thread through the main-thread executor.
 */
package app.livingroom;

public final class ChannelFeedDimmingTask extends DelayedPlayerTask {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.dimming.ChannelFeedFocusDimmingManager$1";
    public final ChannelFeedFocusDimmingManager dimmingManager;

    public ChannelFeedDimmingTask(ChannelFeedFocusDimmingManager channelFeedFocusDimmingManager, float f, float f2) {
        // Both floats go unchanged to the DelayedPlayerTask constructor.
        super(f, f2);
        this.dimmingManager = channelFeedFocusDimmingManager;
    }

    @Override
    public final void run() {
        this.dimmingManager.handler.removeMessages(1);
        ((MainThreadExecutor) ServiceLocator.get(1, 17994, this.dimmingManager.injector)).runOnUiThread(new ChannelFeedDimmingRunnable(this));
    }
}
