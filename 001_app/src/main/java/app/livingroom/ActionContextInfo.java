package app.livingroom;

import java.util.Locale;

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

    default FeedViewerType getKind() {
        return getViewerType();
    }

    default FeedViewerType getFeedViewerType() {
        return getViewerType();
    }

    /** The id the feed's session goes by: its kind. */
    default FeedViewerType getId() {
        return getViewerType();
    }

    /** The kind of feed an action on the story is taken in. */
    default FeedViewerType getActionType() {
        return getViewerType();
    }

    default FeedViewerType getSessionKey() {
        return getViewerType();
    }

    /** The kind of feed the viewer is in, as the photo taps read it. */
    default FeedViewerType getViewerContext() {
        return getViewerType();
    }

    /** The key the feed's actions are tracked under. */
    default FeedViewerType getTrackingKey() {
        return getViewerType();
    }

    /** The tag the feed's actions are logged under: the name of its kind, in lower case. */
    default String getAnalyticsTag() {
        FeedViewerType viewerType = getViewerType();
        return viewerType == null ? null : viewerType.name().toLowerCase(Locale.US);
    }

    /** The list the feed's stories stand in, by the feed's kind. */
    default FeedListType getListType() {
        return new FeedListType(getFeedViewerType());
    }
}
