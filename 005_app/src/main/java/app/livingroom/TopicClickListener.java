package app.livingroom;

/** Leaves a topic channel for the player it was opened from. */
public final class TopicClickListener {
    public final ChannelFeedRootView rootView;

    public TopicClickListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onTopicBack() {
        if (rootView.isVisible() && rootView.params != null) {
            ChannelFeedRootView.exitChannel(rootView, rootView.params.returnToWatch ? PlayerType.WATCH : PlayerType.INLINE_PLAYER);
        }
    }
}
