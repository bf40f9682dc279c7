package app.livingroom;

/**
 * Posted from bindFeedback so that it runs on the UI thread after pending layout.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiViewController$2";
    public final StreamingUfiController controller;

    public ScrollToBottomRunnable(StreamingUfiController streamingUfiController) {
        this.controller = streamingUfiController;
    }

    @Override
    public final void run() {
        CommentScrollView commentScrollView = this.controller.scrollView;
        // The horizontal position is forced to 0, and the vertical position is the bottom of the
        // scroll view's content at run time.
        commentScrollView.smoothScrollTo(0, commentScrollView.getChildAt(0).getBottom());
    }
}
