package app.livingroom;

import android.content.res.Configuration;

/** What a scrolling list tells about its items. */
public interface ScrollableInfo {
    int getItemCount();

    /** The feed position of the item at listPosition; the same where nothing stands before the feed's items. */
    default int toFeedPosition(int listPosition) {
        return listPosition;
    }

    /** The list position of the item at feedPosition; the inverse of toFeedPosition. */
    default int toListPosition(int feedPosition) {
        return feedPosition;
    }

    /** Tells the list of a new configuration, so items that depend on it lay out again. */
    default void onConfigurationChanged(Configuration configuration) {
    }
}
