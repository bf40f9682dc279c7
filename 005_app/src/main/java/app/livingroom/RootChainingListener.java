package app.livingroom;

/** Updates the channel feed once the chained stories change. */
public final class RootChainingListener implements Runnable {
    public final ChannelFeedRootView rootView;

    public RootChainingListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        rootView.feedView.notifyDataChanged();
        ChannelFeedRootView.updateEmptyView(rootView);
    }
}
