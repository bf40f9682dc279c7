/*
 * Defines the operations used to drive the channel feed list: loading state, playback, scrolling,
 * item-change notifications, toasts and channel params. In this code, the listeners, the scroll
 * handler, the story updater and the view resetter reach it through rootView.feedView.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.view.View;

public interface ChannelFeedView {
    void setLoading(boolean loading);

    void clearPlayback();

    int getVisibleIndex();

    ScrollListenerRegistry getScrollState();

    View getFeedContentView();

    void pauseFeed();

    void resumeFeed();

    boolean hasMoreStories();

    void hideStoryPlayer();

    void setChannelParams(ChannelFeedParams channelFeedParams);

    void refreshFeed();

    void scrollToTop();

    void notifyRangeInserted(int start, int count);

    void notifyItemRemoved(int position);

    void showToast(int messageResId);

    void notifyItemAt(Integer position, int value);

    void setHeaderListener(ChannelFeedCacheHolder channelFeedCacheHolder);

    void hideChannelFeed();

    void clearStories();

    void scrollToPosition(int position, int offset);

    /**
     * ChannelFeedScrollHandler uses the result directly as an index into the ad-gap controller's
     * items, so it must map list positions onto that item list.
     */
    int getAdjustedPosition(int position);

    void updateChannelParams(ChannelFeedParams channelFeedParams);

    /**
     * ChannelFeedStoryUpdater calls this once per batch after replacing items in place.
     */
    void notifyDataChanged();

    void onConfigurationChanged(Configuration configuration);
}
