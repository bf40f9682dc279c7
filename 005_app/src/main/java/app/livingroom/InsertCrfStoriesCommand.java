/*
 * Stores a batch of CRF stories in two passes inside a single database transaction. The first pass
 * serializes each entry's tree into a cache file and records where the file landed, keyed by cache
 * id. The second pass writes one home_stories row per entry, pointing at that file. An IOException
 * or SQLiteException leaves the transaction unmarked, so endTransaction rolls it back. Either way
 * the perf tracker gets the end point, the error message (null on success), the distinct feed
 * types and the batch size.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

public final class InsertCrfStoriesCommand extends FeedDbCommand {
    @Override
    public final String getName() {
        return "StoryInsertionFeedCommand";
    }

    public InsertCrfStoriesCommand(LogWriter logWriter, CommandCallback commandCallback) {
        super(logWriter, commandCallback);
    }

    /**
     * The payload must be a StorageBatch set before this runs, because it is cast with no check.
     */
    public final void insertCrfStories() {
        LogWriter logWriter = super.logWriter;
        StorageBatch storageBatch = (StorageBatch) super.payload;
        TraceSection.beginSection("FeedDbMutationService.insertCRFStoriesViaHolder");
        // Stays null unless an IOException or SQLiteException is caught, and is reported as the
        // result's error.
        String str = null;
        FeedDbReader feedDbStorage = (FeedDbReader) ServiceLocator.getInstance(2, 33739, logWriter.injector);
        ImmutableList immutableList = storageBatch.stories;
        PerfTracker iPerfTracker = storageBatch.perfTracker;
        String ownerShipId = storageBatch.productId;
        // Collects the distinct feed types that were serialized, and is reported as its string
        // form.
        HashSet hashSet = new HashSet();
        iPerfTracker.markPoint("crf_storage_insert_start");
        try {
            try {
                feedDbStorage.database.beginTransaction();
                ContentValues contentValues = new ContentValues();
                // Maps each cache id to its file location. When two entries share a cache id, the
                // later file replaces the earlier one, and both rows then point at it.
                HashMap map = new HashMap();
                int size = immutableList.size();
                int i = 0;
                while (i < size) {
                    CrfStoryEntry entry = (CrfStoryEntry) immutableList.get(i);
                    FeedGraphClients feedGraphClients = (FeedGraphClients) ServiceLocator.getInstance(16, 33748, feedDbStorage.injector);
                    Tree tree = entry.tree;
                    String feedTypeName = entry.feedType.toString();
                    // The cache key combines the feed type name with this time. Two entries of the
                    // same type in the same millisecond therefore get the same key and reuse one
                    // cache file.
                    long currentTimeMillis = System.currentTimeMillis();
                    SerializedTreeFile serializedTreeFile = null;
                    // The marker starts before serialization and ends with status 2 on success or
                    // 3 on an IOException.
                    QuickPerformanceMarker marker = new QuickPerformanceMarker(feedGraphClients.performanceLogger, 36896770);
                    marker.logger.markerStart(marker.markerId, marker.instanceKey);
                    marker.annotate("type", "serializeTree");
                    marker.annotate("feed_type", feedTypeName);
                    marker.annotate("crf_product_id", ownerShipId);
                    TreeCacheFile cacheFile = null;
                    File file = null;
                    try {
                        try {
                            TreeCacheStore cacheStore = feedGraphClients.cacheStore;
                            String cacheKey = StringUtil2.joinWithLong(feedTypeName, "_", currentTimeMillis);
                            File directory = cacheStore.directory;
                            // Reuse the cache file registered under this key, or create and register a new one
                            TreeCacheFile found = (TreeCacheFile) cacheStore.entries.get(cacheKey);
                            if (found == null) {
                                found = new TreeCacheFile(directory);
                                cacheStore.entries.put(cacheKey, found);
                            }
                            cacheFile = found;
                            // Opened before its file is used; the finally block closes it whether
                            // the commit succeeds or not.
                            cacheFile.open();
                            file = cacheFile.getFile();
                            // The int returned by serializeTree is passed to commit, which gives
                            // back the stored location.
                            int serializeTree = feedGraphClients.treeSerializer.serializeTree(tree, file.getAbsolutePath());
                            marker.annotate("files_folder", feedGraphClients.cacheStore.directory.getName());
                            marker.end((short) 2);
                            serializedTreeFile = cacheFile.commit(serializeTree);
                        } catch (IOException e) {
                            Logger2.logError("CRFDataModelTreeSerializer", e, "Error writing serialized tree model to file");
                            // The partial file is deleted before rethrowing. The outer catch then
                            // records the message, and because this pass runs before any row is
                            // written, no row is inserted for the batch.
                            if (file != null) {
                                file.delete();
                            }
                            marker.annotate("error_msg", e.getMessage());
                            marker.end((short) 3);
                            throw e;
                        }
                    } finally {
                        if (cacheFile != null) {
                            cacheFile.close();
                        }
                    }
                    // serializedTreeFile is non-null here, because the failure path above always
                    // rethrows.
                    CachedStoryFile cachedStoryFile = new CachedStoryFile(serializedTreeFile.file.getAbsolutePath(), serializedTreeFile);
                    map.put(entry.cacheId, cachedStoryFile);
                    hashSet.add(entry.feedType);
                    i++;
                }
                // Runs only after every tree has serialized, so each cache id found here has a
                // file entry.
                int size2 = immutableList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    CrfStoryEntry entry2 = (CrfStoryEntry) immutableList.get(i2);
                    // The shared ContentValues is cleared so that no column carries over from the
                    // previous row.
                    contentValues.clear();
                    CachedStoryFile cachedStoryFile2 = (CachedStoryFile) map.get(entry2.cacheId);
                    contentValues.put(HomeStoriesColumns.DEDUP_KEY.toString(), entry2.dedupKey);
                    contentValues.put(HomeStoriesColumns.CURSOR.toString(), entry2.cursor);
                    contentValues.put(HomeStoriesColumns.STORY_ID.toString(), entry2.storyId);
                    // The sort key, client sort key and client cursor all take the entry's cursor
                    // value.
                    contentValues.put(HomeStoriesColumns.SORT_KEY.toString(), entry2.cursor);
                    contentValues.put(HomeStoriesColumns.CACHE_ID.toString(), entry2.cacheId);
                    contentValues.put(HomeStoriesColumns.FEED_TYPE.toString(), entry2.feedType.toString());
                    contentValues.put(HomeStoriesColumns.CACHE_FILE_PATH.toString(), cachedStoryFile2.filePath);
                    contentValues.put(HomeStoriesColumns.CACHE_FILE_OFFSET.toString(), Long.valueOf(cachedStoryFile2.offset));
                    contentValues.put(HomeStoriesColumns.CACHE_FILE_DATA_LENGTH.toString(), Integer.valueOf(cachedStoryFile2.dataLength));
                    contentValues.put(HomeStoriesColumns.UNIT_POSITION_IN_FLATBUFFER.toString(), Integer.valueOf(cachedStoryFile2.positionInFlatbuffer));
                    contentValues.put(HomeStoriesColumns.CACHE_TREE_FILE_PATH.toString(), cachedStoryFile2.treeFilePath);
                    // Numeric values go into TEXT columns here, and SQLite affinity stores them as
                    // text.
                    contentValues.put(HomeStoriesColumns.FETCHED_AT.toString(), Long.valueOf(entry2.fetchedAt));
                    contentValues.put(HomeStoriesColumns.CLIENT_SORT_KEY.toString(), entry2.cursor);
                    contentValues.put(HomeStoriesColumns.CLIENT_CURSOR.toString(), entry2.cursor);
                    contentValues.put(HomeStoriesColumns.STORY_RANKING_TIME.toString(), Long.valueOf(entry2.rankingTime));
                    contentValues.put(HomeStoriesColumns.SEEN_STATE.toString(), Integer.valueOf(entry2.seenState));
                    contentValues.put(HomeStoriesColumns.FEED_EDGE_META.toString(), entry2.edgeMeta);
                    String featuresMetaColumn = HomeStoriesColumns.FEATURES_META.toString();
                    Tree tree2 = entry2.tree;
                    // The features meta combines the tree's type tag with its runtime class name.
                    contentValues.put(featuresMetaColumn, StringUtil2.joinWithChar(String.valueOf(tree2.getTypeTag()), '_', tree2.getClass().getName()));
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is deleted and replaced by this one.
                    feedDbStorage.database.insertWithOnConflict("home_stories", "", contentValues, 5);
                }
                // Reached only when every row has been inserted, and marks the transaction to
                // commit.
                feedDbStorage.database.setTransactionSuccessful();
            } catch (IOException | SQLiteException e3) {
                str = e3.getMessage();
            }
        } finally {
            iPerfTracker.markPoint("crf_storage_insert_end");
            // Commits if the transaction was marked successful and rolls back otherwise, after the
            // end point is marked. The batch size is reported even when nothing was stored.
            feedDbStorage.database.endTransaction();
            iPerfTracker.reportResult(str, hashSet.toString(), immutableList.size());
        }
    }
}
