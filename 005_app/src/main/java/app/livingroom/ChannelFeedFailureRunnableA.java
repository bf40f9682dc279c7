/*
 * Runnable that ChannelFeedResultCallbackA.onFailure posts on the controller's executor, after it
 * reports the error. It ends the controller's fetch as failed; run never reads the stored
 * throwable.
 */
package app.livingroom;

public final class ChannelFeedFailureRunnableA
    implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedVideoSectionController$2$2";
    public final ChannelFeedResultCallbackA callback;
    public final Throwable throwable;
    public ChannelFeedFailureRunnableA(
            ChannelFeedResultCallbackA callback,
            Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        ChannelFeedVideoSectionController.finishFetch(callback.controller, false);
    }
}
