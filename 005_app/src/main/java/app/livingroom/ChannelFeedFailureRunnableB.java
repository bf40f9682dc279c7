/*
 * Runnable that ChannelFeedResultCallbackB.onFailure posts on the controller's executor, which
 * ends the controller's fetch as failed. Unlike the A path, nothing is reported to the section
 * registry first, and the stored throwable is never read.
 */
package app.livingroom;

public final class ChannelFeedFailureRunnableB
    implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedVideoSectionController$4$2";
    public final ChannelFeedResultCallbackB callback;
    public final Throwable throwable;
    public ChannelFeedFailureRunnableB(
            ChannelFeedResultCallbackB callback,
            Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        ChannelFeedVideoSectionController.finishFetch(callback.controller, false);
    }
}
