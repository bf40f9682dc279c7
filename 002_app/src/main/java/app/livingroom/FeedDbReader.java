/*
 * Queries the home_stories table of one SQLite database, held by a lazily built singleton, for
 * candidates, single edges, edge lists and cursors, and deletes a feed's rows. Edge reads go
 * through readEdge, which turns one full cursor row into a ClientFeedUnitEdge. It loads the
 * story's tree from the serialized file the row names, rebuilds it with toTree and reinterprets it
 * as a FeedUnit, then copies the row's columns into the edge's constructor and cached values.
 * getEdgeByDedupKey then attaches a ranking item read from client_ranking_signals. Every cursor
 * opened here is closed in a finally block.
 */
package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * The feed database: the home_stories rows the insert commands write, read back as client edges in
 * sort key order. Each story row points at the file its tree was serialized to; the tree is read
 * back and made the edge's node.
 */
@Singleton
public final class FeedDbReader {
    public static final String TAG = "FeedDbReader";
    private static volatile FeedDbReader instance;
    public final InjectorContext injector;
    public final ScopeSnapshot injectionScope;
    public final SQLiteDatabase database;

    public FeedDbReader(InjectorContext injector, SQLiteDatabase database) {
        this.injector = injector;
        this.injectionScope = new ScopeSnapshot(31, injector);
        this.database = database;
    }

    /** Whether the stored stories can be read: the database is open. */
    public static boolean isEnabled(FeedDbReader reader) {
        // Accepts a null reader and answers false for it, as it does for a closed or absent
        // database.
        return reader != null && reader.database != null && reader.database.isOpen();
    }

    /** The stored stories of feedType whose story type is storyType, in sort key order. */
    public final ImmutableList fetchCandidates(FeedType feedType, String storyType) {
        ImmutableList.Builder candidates = ImmutableList.builder();
        // Only three columns are projected, in this order, so the indexes 0, 1 and 2 below are
        // story type, story id and dedup key.
        Cursor cursor = this.database.query("home_stories", new String[]{HomeStoriesColumns.STORY_TYPE.name, HomeStoriesColumns.STORY_ID.name, HomeStoriesColumns.DEDUP_KEY.name},
                HomeStoriesColumns.FEED_TYPE.name + " = ? AND " + HomeStoriesColumns.STORY_TYPE.name + " = ?", new String[]{feedType.toString(), storyType}, null, null, HomeStoriesColumns.SORT_KEY.name);
        try {
            while (cursor.moveToNext()) {
                candidates.add(new SubscriptionCandidate(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return candidates.build();
    }

    /**
     * The stored edge of feedType with the dedup key, or null. It carries its ranking signals as a
     * FeedRankingTableItem: invalidated when its client_ranking_signals row says so.
     */
    public final ClientFeedUnitEdge getEdgeByDedupKey(FeedType feedType, String dedupKey) {
        ClientFeedUnitEdge edge = null;
        // With sort key order and limit "1", the row with the lowest sort key wins when several
        // rows share a dedup key.
        Cursor cursor = this.database.query("home_stories", null, HomeStoriesColumns.FEED_TYPE.name + " = ? AND " + HomeStoriesColumns.DEDUP_KEY.name + " = ?",
                new String[]{feedType.toString(), dedupKey}, null, null, HomeStoriesColumns.SORT_KEY.name, "1");
        try {
            if (cursor.moveToFirst()) {
                edge = readEdge(cursor);
            }
        } finally {
            cursor.close();
        }
        if (edge == null) {
            return null;
        }
        // Stays 0 when no client_ranking_signals row exists for the dedup key.
        int invalidated = 0;
        Cursor signals = this.database.query("client_ranking_signals", new String[]{RankingSignalColumns.IS_INVALIDATED.name}, RankingSignalColumns.DEDUP_KEY.name + " = ?",
                new String[]{dedupKey}, null, null, null, "1");
        try {
            if (signals.moveToFirst()) {
                invalidated = signals.getInt(0);
            }
        } finally {
            signals.close();
        }
        // Set after readEdge, so it replaces any value already cached under that key.
        edge.setCachedValue(FeedRankingTableItem.CACHE_KEY, new FeedRankingTableItem(invalidated));
        return edge;
    }

    public static FeedDbReader getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedDbReader.class) {
                // When enter gives no guard, nothing is built, instance stays null and null is
                // returned.
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        // The reader and its database come from the application injector, whatever
                        // injector the caller passes in.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new FeedDbReader(applicationInjector, FeedDatabaseOpener.getInstance(applicationInjector).getWritableDatabase());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** The edges of feedType fetched within maxAgeMs; a negative age reads them all. */
    public final ImmutableList readEdges(FeedType feedType, long maxAgeMs) {
        // A limit of -1 means no cap. Because the age filter needs maxAgeMs > 0, an age of 0 also
        // reads every edge.
        return readEdgesLimited(feedType, maxAgeMs, false, -1);
    }

    /**
     * At most limit edges (no cap when limit is 0 or less), only those not seen yet when
     * unseenOnly. Story rows whose tree can't be read are left out.
     */
    public final ImmutableList readEdgesLimited(FeedType feedType, long maxAgeMs, boolean unseenOnly, int limit) {
        StringBuilder selection = new StringBuilder(HomeStoriesColumns.FEED_TYPE.name).append(" = ?");
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(feedType.toString());
        if (maxAgeMs > 0) {
            // fetched_at is stored as text, so it is compared as a number.
            selection.append(" AND CAST(").append(HomeStoriesColumns.FETCHED_AT.name).append(" AS INTEGER) >= ?");
            // For example, maxAgeMs 60000 at a current time of 1000000 keeps only rows whose
            // fetched_at is at least 940000.
            selectionArgs.add(Long.toString(System.currentTimeMillis() - maxAgeMs));
        }
        if (unseenOnly) {
            // A null seen state counts as 0, so such rows stay in an unseen read; only rows whose
            // seen state is 1 are left out.
            selection.append(" AND IFNULL(").append(HomeStoriesColumns.SEEN_STATE.name).append(", 0) != ?");
            selectionArgs.add("1");
        }
        ImmutableList.Builder edges = ImmutableList.builder();
        // A limit of 5 becomes the LIMIT text "5"; a limit of 0 or -1 becomes null, which adds no
        // LIMIT clause.
        Cursor cursor = this.database.query("home_stories", null, selection.toString(), selectionArgs.toArray(new String[0]), null, null, HomeStoriesColumns.SORT_KEY.name, limit > 0 ? Integer.toString(limit) : null);
        try {
            while (cursor.moveToNext()) {
                ClientFeedUnitEdge edge = readEdge(cursor);
                // The SQL limit applies before unreadable rows are dropped, so fewer than limit
                // edges can come back even when more rows are stored.
                if (edge != null) {
                    edges.add(edge);
                }
            }
        } finally {
            cursor.close();
        }
        return edges.build();
    }

    /** The cursor of the first stored edge of feedType, or null when none is stored. */
    public final String getCursor(FeedType feedType) {
        Cursor cursor = this.database.query("home_stories", new String[]{HomeStoriesColumns.CURSOR.name}, HomeStoriesColumns.FEED_TYPE.name + " = ?", new String[]{feedType.toString()}, null, null, HomeStoriesColumns.SORT_KEY.name, "1");
        try {
            // Also null when the first row's cursor column is itself null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Deletes every stored edge of feedType. */
    public final void clearFeed(FeedType feedType) {
        // Rows of other feed types, and every client_ranking_signals row, are left untouched.
        this.database.delete("home_stories", HomeStoriesColumns.FEED_TYPE.name + " = ?", new String[]{feedType.toString()});
    }

    private static ClientFeedUnitEdge readEdge(Cursor cursor) {
        int rowType = getInt(cursor, HomeStoriesColumns.ROW_TYPE);
        FeedUnit node = null;
        // When the tree file path column is null, the cache file path column is tried instead.
        String treePath = getString(cursor, HomeStoriesColumns.CACHE_TREE_FILE_PATH);
        if (treePath == null) {
            treePath = getString(cursor, HomeStoriesColumns.CACHE_FILE_PATH);
        }
        if (treePath != null) {
            // try-with-resources closes the stream whether or not reading succeeds.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(treePath))) {
                // readObject gives nested maps and lists; toTree rebuilds them as TreeJNI nodes. A
                // top-level value that is not a map makes the cast throw ClassCastException.
                Object model = BaseModelWithTree.reinterpretTree((TreeJNI) toTree(in.readObject()));
                if (model instanceof FeedUnit) {
                    node = (FeedUnit) model;
                }
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                // A missing, unreadable or wrongly shaped file is only logged and leaves node
                // null, so one bad row does not fail the whole read.
                Logger2.logError("FeedDbReader", e, "Error reading the serialized tree of a stored story");
            }
        }
        // A placeholder row (type 1) holds no story of its own.
        if (node == null && rowType != 1) {
            return null;
        }
        String fetchedAt = getString(cursor, HomeStoriesColumns.FETCHED_AT);
        String storyRankingTime = getString(cursor, HomeStoriesColumns.STORY_RANKING_TIME);
        // A null seen state becomes -1, which is kept apart from 0 and from 1, the only value that
        // marks the edge as seen.
        int seenState = cursor.isNull(cursor.getColumnIndexOrThrow(HomeStoriesColumns.SEEN_STATE.name)) ? -1 : getInt(cursor, HomeStoriesColumns.SEEN_STATE);
        // Null ranking-time or fetched-at text becomes 0. Any other text must parse as a long,
        // because a NumberFormatException here is not caught.
        ClientFeedUnitEdge edge = new ClientFeedUnitEdge(null, 0.0d, null, null, null, null, null, null, null, null, storyRankingTime == null ? 0L : Long.parseLong(storyRankingTime), 0, 0, null, null, false,
                false, null, getString(cursor, HomeStoriesColumns.STORY_ID), fetchedAt == null ? 0L : Long.parseLong(fetchedAt), 0, 0, null, ImmutableList.of(), ImmutableList.of(), 0, null, rowType, null, null, rowType, getInt(cursor, HomeStoriesColumns.SEE_FIRST_STATE) == 1, false, null, 0, null, getInt(cursor, HomeStoriesColumns.MUTATION_SUPPORTED) == 1,
                seenState, seenState == 1, null, getInt(cursor, HomeStoriesColumns.DISALLOW_FIRST) == 1, 0, getString(cursor, HomeStoriesColumns.CURSOR), 0L, getString(cursor, HomeStoriesColumns.CACHE_ID), null, false, getString(cursor, HomeStoriesColumns.SORT_KEY), 0.0d, 0.0d, 0.0d, null, null, getString(cursor, HomeStoriesColumns.CLIENT_CURSOR), null, 0, 0, 0,
                0.0d, 0.0d, null, new ClientFeedUnitEdgeDirectAccessor());
        // Set after construction, since the constructor call above takes no ranking weight.
        edge.rankingWeight = cursor.getDouble(cursor.getColumnIndexOrThrow(HomeStoriesColumns.RANKING_WEIGHT.name));
        // The edge's own values, as its GraphQLFeedUnitEdge getters read them.
        edge.setCachedValue(-1349119146, getString(cursor, HomeStoriesColumns.CURSOR));
        edge.setCachedValue(-1384375507, getString(cursor, HomeStoriesColumns.DEDUP_KEY));
        edge.setCachedValue(1662174270, getString(cursor, HomeStoriesColumns.SORT_KEY));
        edge.setCachedValue(-616101689, getString(cursor, HomeStoriesColumns.FEATURES_META));
        // The node is null here only for a placeholder row.
        edge.setCachedValue(3386882, node);
        return edge;
    }

    private static String getString(Cursor cursor, Column column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, so
        // readEdge needs queries that fetch every column, as its callers' null projections do.
        return cursor.getString(cursor.getColumnIndexOrThrow(column.name));
    }

    private static int getInt(Cursor cursor, Column column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column.name));
    }

    /** The tree the serializer wrote: its type name, type tag and fields, nested trees and lists in turn. */
    private static Object toTree(Object value) {
        // A serialized node is a map with "type_name", "type_tag" and "fields", where fields is
        // keyed by integer and each value is rebuilt in turn.
        if (value instanceof Map) {
            Map node = (Map) value;
            HashMap<Integer, Object> fields = new HashMap<>();
            for (Map.Entry<Integer, Object> field : ((Map<Integer, Object>) node.get("fields")).entrySet()) {
                fields.put(field.getKey(), toTree(field.getValue()));
            }
            TreeJNI tree = new TreeJNI((String) node.get("type_name"), fields);
            tree.mTypeTag = (Integer) node.get("type_tag");
            return tree;
        }
        // Lists are rebuilt item by item, so a field 5 holding a list of two node maps becomes an
        // ArrayList of two TreeJNI. Strings, numbers and other plain values pass through
        // unchanged.
        if (value instanceof List) {
            ArrayList<Object> items = new ArrayList<>();
            for (Object item : (List) value) {
                items.add(toTree(item));
            }
            return items;
        }
        return value;
    }
}
