package app.livingroom;

/**
 * The data source and event listener start null and are assigned later. The dispatcher is fixed at
 * construction.
 */
public final class ChannelFeedState {
    public ChannelFeedDataSource dataSource;
    public ChannelFeedEventListener eventListener;
    public final FeedEventDispatcher dispatcher;
    /** The frame debugging of the feed, when it is on: its event helper and frame source. */
    public ChannelFeedEventHelper eventHelper;
    public FrameDataSource frameDataSource;

    public ChannelFeedState(FeedEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
