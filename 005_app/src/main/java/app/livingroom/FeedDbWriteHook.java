package app.livingroom;

import android.content.ContentValues;

import com.facebook.api.feed.FetchFeedResult;

/**
 * Takes the feed database's writes of stories in its stead, so that what they change can be
 * reported. A write of a result runs between stopCaching and startCaching, and release ends it.
 */
public interface FeedDbWriteHook {
    /** Opens the transaction the writes run in and holds back reporting. */
    void stopCaching();

    /** Deletes the rows of table matching whereClause; returns how many were deleted. */
    int deleteMatching(String table, String whereClause, String[] whereArgs);

    /** Ends the transaction opened by stopCaching. */
    void release();

    /** Inserts a row of story values into table; returns its row id, or -1. */
    long insertStory(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    /** Reports the edges of a fetched result that the writes stored. */
    void cacheFeedResult(FetchFeedResult result);

    /** Marks the writes' transaction successful and reports again. */
    void startCaching();
}
