package app.livingroom;

/** The environment a feed unit's parts run in: which feed session (feed list) they are shown in. */
public interface FeedEnvironment extends BaseEnvironment, ActionCallback4 {
    FeedListType getSession();

    default FeedListType getFeedListType() {
        return getSession();
    }

    default String getSurfaceName() {
        return getSession().getViewerType().name();
    }
}
