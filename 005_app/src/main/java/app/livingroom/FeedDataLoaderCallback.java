/*
 * Pairs a head-load session with a story collection worker: the coordinator goes to the
 * superclass, and the session is kept in a final field.
 */
package app.livingroom;

public final class FeedDataLoaderCallback extends StoryCollectionWorker {
    public static final String __redex_internal_original_name = "com.facebook.feed.freshfeed.FeedDataLoaderCoordinatorImpl$1";
    public final HeadLoadSession loaderCallback;

    public FeedDataLoaderCallback(final FeedDataLoaderCoordinator cooridnator, final HeadLoadSession loaderCallback) {
        super(cooridnator);
        this.loaderCallback = loaderCallback;
    }
}
