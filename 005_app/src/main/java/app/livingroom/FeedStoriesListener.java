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
}
