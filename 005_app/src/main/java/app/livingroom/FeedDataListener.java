package app.livingroom;

import java.util.List;

/**
 * onItemsAdded receives a FeedProvider, while the load and append callbacks receive plain lists.
 */
public interface FeedDataListener {
    void onItemsAdded(FeedProvider items);

    void onClear();

    void onStoriesLoaded(List stories);

    void onRefresh();

    void onStoriesAppended(List stories);

    /** The feed was torn down; a listener lets go of what it keeps for the feed. */
    default void onDestroy() {
    }
}
