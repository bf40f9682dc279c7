package app.livingroom;

/** Moves the channel feed to another of its stories. */
public final class RootStoryNavigator {
    public final ChannelFeedRootView rootView;

    public RootStoryNavigator(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    /** Scrolls the feed to the story with the id; false when the feed does not hold it. */
    public final boolean navigateTo(String storyId) {
        ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
        int index = storyList.indexOfStory(storyId);
        if (index < 0) {
            return false;
        }
        rootView.feedView.notifyItemRemoved(index);
        return true;
    }
}
