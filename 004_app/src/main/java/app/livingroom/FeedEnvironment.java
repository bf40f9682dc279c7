package app.livingroom;

/** The environment a feed unit's parts run in: which feed session (feed list) they are shown in. */
public interface FeedEnvironment extends BaseEnvironment, ActionCallback4, PopoverHostProvider, HasFeedListType, ActionContext {
    FeedListType getSession();

    default FeedListType getFeedListType() {
        return getSession();
    }

    /** As an action context, the feed's kind is its session's. */
    default ActionContextInfo getInfo() {
        return getSession();
    }

    /** Whether the feed the parts are in shows (VisibilityState2.VISIBLE) or is hidden. */
    default Integer getVisibility() {
        return VisibilityState2.VISIBLE;
    }

    default String getSurfaceName() {
        return getSession().getViewerType().name();
    }
}
