package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;

/**
 * Follows the loading of a feed: fetches, changes, failures and visibility.
 */
public interface FeedStoriesListener {
    boolean isEnabled();

    void onFeedFetched(boolean isPaused, FetchFeedResult fetchFeedResult, Integer storiesTimestamp, String direction, int stalenessMode);

    void onLoadStarted();

    void onDataChanged(FeedDataChange feedDataChange);

    void onCancel();

    void onFailure(Throwable th, FeedFetchDirection feedFetchDirection);

    void onPrefetchChanged(boolean z);

    void onLoadFinished();

    void onLoadError();

    void onDetach();

    void onComplete();

    void onVisibilityChanged(boolean isVisible);

    void refresh();

    /** The feed's stories were dropped for a fresh load. */
    default void onClear() {
    }

    /** Whether the feed shows its loading indicator. */
    default void setLoading(boolean loading) {
    }

    /** The first edges of a load stand in the feed. */
    default void onEdgesReady() {
    }

    /** Whether the view shows any of the feed's stories; a listener without a view shows none. */
    default boolean hasItems() {
        return false;
    }

    /** Whether the view is scrolled to its last story, so more should load. */
    default boolean isAtBottom() {
        return false;
    }
}
