package app.livingroom;

/**
 * What a feed's screen asks of its loader: set up and tear down, preload stored stories,
 * prefetch from the network, and load the head or the tail of the feed.
 */
public interface FeedLoaderLifecycle {
    void init();

    void tearDown();

    void doPreload();

    void doPrefetch();

    void doHeadLoad(FetchCause reason);

    void doTailLoad(FetchCause reason);
}
