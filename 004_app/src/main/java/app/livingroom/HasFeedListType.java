package app.livingroom;

/**
 * An environment that knows the kind of feed it shows.
 */
public interface HasFeedListType {
    FeedListType getFeedListType();
}
