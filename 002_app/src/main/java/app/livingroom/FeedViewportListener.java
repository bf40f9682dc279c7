package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;

/**
 * Follows the items of a feed list through the viewport: bound and unbound, viewed, rendered,
 * moved and removed, and the items of a horizontally scrolling unit as they come and go. A
 * listener gives the behaviour of the events it cares about; the others do nothing, and
 * shouldTrack answers no unless the listener says otherwise.
 */
public interface FeedViewportListener {
    default boolean shouldTrack(Object item) {
        return false;
    }

    default void onItemBound(ListProxy list, Object item, int position) {
    }

    default void onItemUnbound(ListProxy list, Object item, int position, int count) {
    }

    default void onItemViewed(Object item) {
    }

    default void onViewRendered(Object item) {
    }

    default void onItemMoved(ListProxy list, Object item, int from, int to) {
    }

    default void onItemRemoved(Object item) {
    }

    default void onEndOfFeedOutOfView(Object item) {
    }

    default void onScrollableItemAttached(ScrollableItemListFeedUnit unit, int index) {
    }

    default void onScrollableItemDetached(ScrollableItemListFeedUnit unit, int index) {
    }

    default void onItemAppeared(ScrollableItemListFeedUnit unit, int index) {
    }

    default void onItemDisappeared(ScrollableItemListFeedUnit unit, int index) {
    }

    /** The feed the list belongs to, by its name. */
    default void setFeedType(String feedType) {
    }

    default void setSurface(String surface) {
    }

    default void onKeyChanged(String key) {
    }
}
