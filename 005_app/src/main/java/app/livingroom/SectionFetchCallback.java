/*
 * Passes each ChannelFeedViewContext call on to the wrapped root view, mostly to its feed view.
 * The loading indicator calls clear or resume the feed, and state updates refresh the empty view.
 * The story count comes from an ad gap controller looked up through the root view's injection
 * context.
 */
package app.livingroom;

/**
 * What the channel feed's section controllers ask of the root view: its loading footer, its
 * scrolling, its stories and whether it is showing.
 */
public final class SectionFetchCallback implements ChannelFeedViewContext {
    public final ChannelFeedRootView rootView;

    public SectionFetchCallback(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void showLoadingIndicator() {
        rootView.feedView.clearStories();
    }

    @Override
    public void hideLoadingIndicator() {
        rootView.feedView.resumeFeed();
    }

    @Override
    public void updateState(FlowState state, int pageSize) {
        // Neither the state nor the page size is read; every call only refreshes the empty view.
        ChannelFeedRootView.updateEmptyView(rootView);
    }

    @Override
    public void addScrollListener(ChannelScrollListener listener) {
        // Listeners live in the feed view's scroll state, so removal needs the same listener that
        // was added.
        rootView.feedView.getScrollState().listeners.add(listener);
    }

    @Override
    public void removeScrollListener(ChannelScrollListener listener) {
        rootView.feedView.getScrollState().listeners.remove(listener);
    }

    @Override
    public int getStoryCount() {
        return ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext)).size();
    }

    @Override
    public String get() {
        return "channel_feed";
    }

    @Override
    public boolean isPlayerVisible() {
        return rootView.isVisible();
    }

    @Override
    public int getFeedIndex(int position) {
        // The feed view alone turns a list position into a feed index.
        return rootView.feedView.getAdjustedPosition(position);
    }
}
