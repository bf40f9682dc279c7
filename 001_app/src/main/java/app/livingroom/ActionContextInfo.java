package app.livingroom;

/**
 * The kind of feed a story is shown in. Implementers tell it under one of these names; each name
 * falls through to the next until it reaches the one the implementer gives.
 */
public interface ActionContextInfo {
    default FeedViewerType getViewerType() {
        return getSurface();
    }

    default FeedViewerType getSurface() {
        return getFeedType();
    }

    default FeedViewerType getFeedType() {
        return getSurfaceType();
    }

    default FeedViewerType getSurfaceType() {
        return getShareSource();
    }

    default FeedViewerType getShareSource() {
        return getLayoutType();
    }

    default FeedViewerType getLayoutType() {
        return getTimelineType();
    }

    default FeedViewerType getTimelineType() {
        return getViewerType();
    }

    default FeedViewerType getFeedViewerType() {
        return getViewerType();
    }

    default FeedViewerType getSessionKey() {
        return getViewerType();
    }

    /** The list the feed's stories stand in, by the feed's kind. */
    default FeedListType getListType() {
        return new FeedListType(getFeedViewerType());
    }
}
