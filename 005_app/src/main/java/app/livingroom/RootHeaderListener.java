package app.livingroom;

/** Binds the channel feed again once its stories were updated. */
public final class RootHeaderListener {
    public final ChannelFeedRootView rootView;

    public RootHeaderListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onStoriesUpdated() {
        rootView.feedView.notifyDataChanged();
        ChannelFeedRootView.updateEmptyView(rootView);
    }
}
