package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The items of the feed units that don't keep them as a field of their own: read from the unit's
 * tree by the hash of the list's name, each edge giving way to its node, and only the items that
 * are there.
 */
public final class FeedUnitHelper {
    private static final String TAG = "FeedUnitHelper";
    private static final int NODE_KEY = "node".hashCode();

    private FeedUnitHelper() {
    }

    private static ImmutableList readItems(Object unit, String listName) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : TreeJNI.getTreeList(unit, listName.hashCode())) {
            Object node = TreeJNI.hasField(item, NODE_KEY) ? TreeJNI.getTree(item, NODE_KEY) : item;
            if (node != null) {
                builder.add(node);
            }
        }
        return builder.build();
    }

    public static ImmutableList getItems(Object unit) {
        return readItems(unit, "items");
    }

    public static ImmutableList getFeedUnits(Object unit) {
        return getItems(unit);
    }

    public static ImmutableList getFeedItems(Object unit) {
        return getItems(unit);
    }

    public static ImmutableList fetchItems(Object unit) {
        return getItems(unit);
    }

    public static ImmutableList getItemList(Object unit) {
        return getItems(unit);
    }

    public static ImmutableList getFeedUnitItems(Object unit) {
        return getItems(unit);
    }

    public static ImmutableList getGroupTopStories(Object unit) {
        return readItems(unit, "group_top_stories");
    }

    public static ImmutableList getMarketplaceStories(Object unit) {
        return readItems(unit, "marketplace_stories");
    }

    public static ImmutableList getGroupEvents(Object unit) {
        return readItems(unit, "group_events");
    }

    public static ImmutableList getFriendsLocations(Object unit) {
        return readItems(unit, "friends_locations");
    }

    public static ImmutableList getGroupParticipationStories(Object unit) {
        return readItems(unit, "group_participation_stories");
    }

    /** A story is valid when it has an id; an invalid one is reported. */
    public static boolean validate(Object story) {
        boolean valid = story instanceof FeedUnit && ((FeedUnit) story).getId() != null;
        if (!valid) {
            Log.w(TAG, "invalid story " + story);
        }
        return valid;
    }
}
