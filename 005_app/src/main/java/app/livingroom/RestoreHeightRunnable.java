package app.livingroom;

/** Puts back the parent view's height that entering the channel feed stretched. */
public final class RestoreHeightRunnable implements Runnable {
    public final ChannelFeedRootView rootView;
    public final int height;

    public RestoreHeightRunnable(ChannelFeedRootView rootView, int height) {
        this.rootView = rootView;
        this.height = height;
    }

    @Override
    public void run() {
        if (rootView.parentView != null) {
            rootView.parentView.getLayoutParams().height = height;
            rootView.parentView.requestLayout();
        }
    }
}
