package app.livingroom;

/** The feed a story menu opens in, for the menus that open in one. */
public interface MenuActionContext {
    FeedListType getFeedListType();
}
