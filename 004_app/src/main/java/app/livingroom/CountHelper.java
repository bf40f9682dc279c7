package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers, for each horizontally scrolled feed unit, the item the viewer last scrolled to. A
 * unit that was never scrolled is at its first item.
 */
public final class CountHelper {
    private static final Map<ScrollableItemListFeedUnit, Integer> POSITIONS = new WeakHashMap<>();

    private CountHelper() {
    }

    /** Called as the viewer scrolls the unit's items: position is the item now in view. */
    public static void updateCount(ScrollableItemListFeedUnit unit, List visibleItems, int position) {
        if (unit == null || position < 0) {
            return;
        }
        synchronized (POSITIONS) {
            POSITIONS.put(unit, position);
        }
    }

    public static int getCurrentIndex(ScrollableItemListFeedUnit unit) {
        synchronized (POSITIONS) {
            Integer position = POSITIONS.get(unit);
            return position == null ? 0 : position;
        }
    }

    /** A story set shows one story at a time: the index of the one in view. */
    public static int getImpressionCount(ScrollableItemListFeedUnit storySet) {
        return getCurrentIndex(storySet);
    }

    /** A story with several substories scrolls through them as a unit does: the one in view. */
    public static int getSponsoredLevel(ScrollableItemListFeedUnit unit) {
        return getCurrentIndex(unit);
    }

    /**
     * A unit of page items is sponsored through the item in view, as a story set is through its
     * current story: that item's impression, or null when no item is in view.
     */
    public static SponsoredImpression getSponsoredImpression(ScrollableItemListFeedUnit unit) {
        List items = unit.getItems();
        int index = getCurrentIndex(unit);
        if (items == null || index >= items.size() || !(items.get(index) instanceof BaseModelWithTree)) {
            return null;
        }
        return ModelUtils.getSponsoredImpression((BaseModelWithTree) items.get(index));
    }

    /**
     * A unit of page suggestions is tracked by its own tracking code, then that of the item in view
     * when there is one.
     */
    public static ArrayNode getCountTrackingCodes(ScrollableItemListFeedUnit unit) {
        ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
        codes.add(TreeJNI.getStringValue(unit, 1270488759));
        List items = unit.getItems();
        int index = getCurrentIndex(unit);
        if (items != null && index < items.size()) {
            codes.add(TreeJNI.getStringValue(items.get(index), 1270488759));
        }
        return codes;
    }
}
