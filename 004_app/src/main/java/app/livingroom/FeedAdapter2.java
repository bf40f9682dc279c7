package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter of horizontally scrolled feed units: keeps, for each unit it shows, the item the pager
 * snapped to, so a rebound unit opens where the viewer left it.
 */
public class FeedAdapter2 {
    private final Map<ScrollableItemListFeedUnit, Integer> positions = new WeakHashMap<>();

    public final void updatePosition(ScrollableItemListFeedUnit unit, int position) {
        positions.put(unit, position);
    }

    public final int getPosition(ScrollableItemListFeedUnit unit) {
        Integer position = positions.get(unit);
        return position == null ? 0 : position;
    }
}
