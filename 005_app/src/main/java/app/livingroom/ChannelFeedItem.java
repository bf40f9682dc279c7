package app.livingroom;

/**
 * One item of the channel feed: the story's props, and whether it was injected by adaptive
 * chaining or only prefetched.
 */
public class ChannelFeedItem {
    public final FeedProps props;
    public final boolean isAdaptive;
    public final boolean isPrefetch;

    public ChannelFeedItem(FeedProps props, boolean isAdaptive, boolean isPrefetch) {
        this.props = props;
        this.isAdaptive = isAdaptive;
        this.isPrefetch = isPrefetch;
    }
}
