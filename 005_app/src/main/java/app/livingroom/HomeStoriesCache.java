/*
 * Sits on writes to the home_stories table and reports news-feed edge changes to a FeedEdgeSink.
 * stopCaching opens a database transaction and turns reporting off, startCaching marks it
 * successful and turns reporting on, and release ends it. While a transaction is open, insertStory
 * notes the dedup keys of news-feed rows that were already stored. cacheFeedResult then reports
 * each fetched edge as reinserted or new and clears those notes. deleteMatching snapshots the
 * cached news-feed edges before and after a delete and reports the ones that disappeared.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class HomeStoriesCache implements FeedDbWriteHook {
    public static volatile HomeStoriesCache instance;
    private final SqliteDatabaseApi database;
    private final DatabaseApiFactory databaseSupplier;
    private final FeedEdgeSink feedEdgeSink;
    /**
     * Dedup keys of news-feed rows found already stored during insertStory; cacheFeedResult reads
     * it and is the only method that clears it.
     */
    private final HashSet insertedStoryIds = new HashSet();
    private final GatekeeperStore config;
    private ScopeSnapshot provider;
    /**
     * Starts false, so cacheFeedResult reports nothing until startCaching has run.
     */
    private boolean cachingEnabled;

    public HomeStoriesCache(InjectorContext injector, FeedEdgeSinkFactory sinkFactory) {
        this.provider = new ScopeSnapshot(4, injector);
        this.databaseSupplier = new DatabaseApiFactory(injector);
        this.config = MobileConfigProvider.get(injector);
        this.feedEdgeSink = sinkFactory.create(4);
        this.database = this.databaseSupplier.create((FeedDatabaseOpener) ServiceLocator.get(1, 33749, this.provider),
                ((MobileConfig) config).isEnabled(288608917594733L));
    }

    /**
     * Returns the news-feed rows whose row type is 0, ordered by sort key and capped by a
     * configured limit. Each row becomes a (metadata, dedup key) pair.
     */
    private ImmutableSet readCachedEdges() {
        if (FeedType.NEWS_FEED == null) {
            return ImmutableSet.of();
        }
        WhereClauseBuilder whereBuilder = new WhereClauseBuilder();
        whereBuilder.add(HomeStoriesColumns.FEED_TYPE.equalTo(FeedType.NEWS_FEED.toString()));
        whereBuilder.add(HomeStoriesColumns.ROW_TYPE.equalTo(Integer.toString(0)));
        ImmutableSet.Builder resultBuilder = ImmutableSet.builder();
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables("home_stories");
            String[] cols = new String[]{HomeStoriesColumns.DEDUP_KEY.toString(), HomeStoriesColumns.FEED_EDGE_META.toString()};
            SqliteDatabaseApi db = this.database;
            String selection = whereBuilder.getSelection();
            String[] selectionArgs = whereBuilder.getSelectionArgs();
            String sortOrder = HomeStoriesColumns.SORT_KEY.name;
            ScopeSnapshot scope = this.provider;
            CachedLimit limitHolder = (CachedLimit) ServiceLocator.get(2, 9693, scope);
            int intValue = ((Integer) ServiceLocator.get(3, 24870, scope)).intValue();
            // The row limit is read from config once and cached afterwards
            if (limitHolder.value == -1) {
                limitHolder.value = ((MobileConfig) limitHolder.config).getInt(564775315375026L, intValue);
            }

            Cursor cursor = db.queryWithBuilderAndLimit(queryBuilder, cols, selection, selectionArgs, null, null, sortOrder, String.valueOf(limitHolder.value));
            int dedupKeyIndex = HomeStoriesColumns.DEDUP_KEY.getIndex(cursor);
            try {
                while (cursor.moveToNext()) {
                    String dedupKey = cursor.getString(dedupKeyIndex);
                    String metadata = null;
                    byte[] feedMetaBytes = cursor.getBlob(HomeStoriesColumns.FEED_EDGE_META.getIndex(cursor));
                    // A null or empty blob, an absent field or a parse failure all leave metadata
                    // null; the row is still added with its dedup key.
                    if (!(feedMetaBytes == null || feedMetaBytes.length == 0)) {
                        try {
                            ExtrasBundle rootItem = TransliterationEntryTable.fromBuffer(ByteBuffer.wrap(feedMetaBytes));
                            int versionOffset = rootItem.getOffset(20);
                            // In the flatbuffer layout an offset of 0 means the field is absent.
                            if (versionOffset != 0) {
                                metadata = rootItem.getString(rootItem.position + versionOffset);
                            }
                        } catch (Throwable e) {
                            Logger2.logError("FeedDatabaseSupplierLoggingWrapper", e, "Error deserializing feed edge metadata from flatbuffer");
                        }
                    }
                    resultBuilder.add(new CachedEdge(metadata, dedupKey));
                }
            } finally {
                cursor.close();
            }
        } catch (SQLiteDiskIOException e) {
            // Disk errors are ignored; whatever was read so far is returned
        }
        return resultBuilder.build();
    }

    @Override
    public final synchronized void stopCaching() {
        database.beginTransaction();
        cachingEnabled = false;
    }

    @Override
    public final synchronized int deleteMatching(String table, String whereClause, String[] whereArgs) {
        // Only deletes whose arguments include the news-feed key pay for the two table reads; any
        // other delete goes straight to the database.
        boolean rowsModified = false;
        if (FeedType.NEWS_FEED != null) {
            for (String selectionArg : whereArgs) {
                if (Objects.equal(selectionArg, FeedType.NEWS_FEED.getKey())) {
                    rowsModified = true;
                    break;
                }
            }
        }

        ImmutableSet originalFeedStories = ImmutableSet.of();
        if (rowsModified) {
            originalFeedStories = readCachedEdges();
        }

        int rowsDeleted = database.deleteRows(table, whereClause, whereArgs);
        if (rowsModified) {
            // Report every edge that the delete removed
            Iterator iterator = SetOperations.difference(originalFeedStories, readCachedEdges()).iterator();
            while (iterator.hasNext()) {
                CachedEdge cachedEdge = (CachedEdge) iterator.next();
                feedEdgeSink.deleteEdge(4, cachedEdge.metadata, cachedEdge.dedupKey);
            }
        }

        return rowsDeleted;
    }

    @Override
    public final void release() {
        database.endTransaction();
    }

    @Override
    public final synchronized long insertStory(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        FeedType feedType = FeedType.NEWS_FEED;
        // Only checks inserts made inside a transaction whose feed-type column equals the news
        // feed.
        if (database.inTransaction() && feedType != null && Objects.equal(values.get(HomeStoriesColumns.FEED_TYPE.toString()), feedType.toString())) {
            WhereClause[] clauses = new WhereClause[2];
            Column column = HomeStoriesColumns.DEDUP_KEY;
            clauses[0] = column.equalTo(values.getAsString(column.toString()));
            Column column2 = HomeStoriesColumns.FEED_TYPE;
            clauses[1] = column2.equalTo(values.getAsString(column2.toString()));
            WhereClause clause = SqlQueryBuilder.and(clauses);
            // Remember stories that were already stored before this insert
            if (database.queryNumEntries("home_stories", clause.getSelection(), clause.getSelectionArgs()) > 0) {
                insertedStoryIds.add(values.getAsString(column.toString()));
            }
        }

        // The insert runs in every case; the check above only records a key.
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    @Override
    public final synchronized void cacheFeedResult(FetchFeedResult result) {
        // When reporting is off or the feed type differs, the result is ignored and the recorded
        // keys are kept for a later call.
        if (cachingEnabled && Objects.equal(result.params.feedType, FeedType.NEWS_FEED)) {
            ImmutableList edges = result.edges;
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                GraphQLFeedUnitEdge edge = (GraphQLFeedUnitEdge) edges.get(i);
                // A key recorded by insertStory marks the edge as reinserted. For example, if K
                // was already stored, edge K goes to insertReinsertedEdge, and all other edges go
                // to insertNewEdge.
                if (insertedStoryIds.contains(edge.getDedupKey())) {
                    feedEdgeSink.insertReinsertedEdge(4, edge, result.params.fetchContext);
                } else {
                    feedEdgeSink.insertNewEdge(4, edge, result.params.fetchContext);
                }
            }
            // Clearing after each reported batch keeps keys from one batch from marking edges in
            // the next as reinserted.
            insertedStoryIds.clear();
        }
    }

    @Override
    public final synchronized void startCaching() {
        // Marks the transaction begun by stopCaching as successful before reporting is turned back
        // on.
        database.setTransactionSuccessful();
        cachingEnabled = true;
    }
}
