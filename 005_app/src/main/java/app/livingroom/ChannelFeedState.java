package app.livingroom;

/**
 * The data source and event listener start null and are assigned later. The dispatcher is fixed at
 * construction.
 */
public final class ChannelFeedState {
    public ChannelFeedDataSource dataSource;
    public ChannelFeedEventListener eventListener;
    public final FeedEventDispatcher dispatcher;

    public ChannelFeedState(FeedEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
