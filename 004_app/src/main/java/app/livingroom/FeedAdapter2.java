package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter of horizontally scrolled feed units: keeps, for each unit it shows, the item the pager
 * snapped to, so a rebound unit opens where the viewer left it. It also holds the listeners its
 * items' viewport events go to and the surface they are tagged with.
 */
public class FeedAdapter2 {
    private final Map<ScrollableItemListFeedUnit, Integer> positions = new WeakHashMap<>();
    private final Map<ScrollableItemListFeedUnit, Integer> itemCounts = new WeakHashMap<>();
    /** The listeners told of the feed's items passing through the viewport. */
    public final List<FeedViewportListener> viewportListeners = new ArrayList<>();
    /** The surface the feed's viewport events are tagged with while no other feed claims them. */
    public String surface;
    /** Whether another feed shows through this adapter's listeners. */
    public boolean active;

    public static FeedViewportListener[] getViewportListeners(FeedAdapter2 adapter) {
        return adapter.viewportListeners.toArray(new FeedViewportListener[0]);
    }

    public final void updatePosition(ScrollableItemListFeedUnit unit, int position) {
        positions.put(unit, position);
    }

    /** How many items of the unit are loaded, as its scroller last reported; 0 before it reports. */
    public final void updateItemCount(ScrollableItemListFeedUnit unit, int count) {
        itemCounts.put(unit, count);
    }

    public final int getItemCount(ScrollableItemListFeedUnit unit) {
        Integer count = itemCounts.get(unit);
        return count == null ? 0 : count;
    }

    public final int getPosition(ScrollableItemListFeedUnit unit) {
        Integer position = positions.get(unit);
        return position == null ? 0 : position;
    }
}
