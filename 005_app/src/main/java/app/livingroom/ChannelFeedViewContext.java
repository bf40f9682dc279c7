package app.livingroom;

/**
 * What a channel feed section controller asks of the feed it loads stories into: its loading
 * indicator, its render flow, its scrolling, its stories and its player. The feed implements it.
 */
public interface ChannelFeedViewContext {
    void showLoadingIndicator();

    void hideLoadingIndicator();

    /** The feed's render flow moved to state, with pageSize pixels of stories to lay out ahead. */
    void updateState(FlowState state, int pageSize);

    void addScrollListener(ChannelScrollListener listener);

    void removeScrollListener(ChannelScrollListener listener);

    int getStoryCount();

    /** The surface the feed shows on, as fetch failures are reported for. */
    String get();

    boolean isPlayerVisible();

    /** The index in the feed's stories of the item at a list position. */
    int getFeedIndex(int position);
}
