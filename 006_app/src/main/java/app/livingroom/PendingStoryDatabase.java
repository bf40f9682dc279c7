/*
 * SQLite store of posts waiting to publish, kept in the database file pending_stories at schema
 * version 1. onCreate builds the one table from COLUMNS, whose first entry becomes the text
 * primary key. saveRow and deleteRow call the access guard's check first, then write through
 * getWritableDatabase. Rows come in as PendingStoryRow, whose fields fill the columns one to one.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the posts waiting to be published: one pending_story row per post, keyed by its
 * request id, with the post's parts stored as JSON.
 */
public final class PendingStoryDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "pending_story";
    /**
     * The order matters: onCreate takes entry 0 as the primary key and adds every later entry as a
     * plain TEXT column.
     */
    public static final String[] COLUMNS = {
        PendingStoryColumns.REQUEST_ID.columnName,
        PendingStoryColumns.STORY.columnName,
        PendingStoryColumns.POST_PARAMS.columnName,
        PendingStoryColumns.ATTEMPT_INFO.columnName,
        PendingStoryColumns.OPTIMISTIC_DATA.columnName,
        PendingStoryColumns.MUTATION_RESULT.columnName,
        PendingStoryColumns.PUBLISH_STATE.columnName,
        PendingStoryColumns.SERIALIZATION_VERSION.columnName};

    public final CacheAsserts accessGuard;
    public final ErrorReporter errorReporter;

    public PendingStoryDatabase(InjectorContext injector) {
        super(ContextProvider.getContext(injector), "pending_stories", null, 1);
        this.accessGuard = new CacheAsserts(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With the eight columns this gives CREATE TABLE pending_story (request_id TEXT PRIMARY
        // KEY, story TEXT, …, serialization_version TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(TABLE).append(" (")
                .append(PendingStoryColumns.REQUEST_ID.columnName).append(" TEXT PRIMARY KEY");
        for (int i = 1; i < COLUMNS.length; i++) {
            sql.append(", ").append(COLUMNS[i]).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the row, replacing the one of the same request id. */
    public final void saveRow(PendingStoryRow row) {
        // The check runs before the database is opened, in both saveRow and deleteRow.
        this.accessGuard.check();
        ContentValues values = new ContentValues();
        values.put(PendingStoryColumns.REQUEST_ID.columnName, row.requestId);
        values.put(PendingStoryColumns.STORY.columnName, row.storyJson);
        values.put(PendingStoryColumns.POST_PARAMS.columnName, row.postParamsJson);
        values.put(PendingStoryColumns.ATTEMPT_INFO.columnName, row.attemptInfoJson);
        values.put(PendingStoryColumns.OPTIMISTIC_DATA.columnName, row.optimisticDataJson);
        values.put(PendingStoryColumns.MUTATION_RESULT.columnName, row.mutationResultJson);
        values.put(PendingStoryColumns.PUBLISH_STATE.columnName, row.publishState);
        values.put(PendingStoryColumns.SERIALIZATION_VERSION.columnName, row.serializationVersion);
        // replace is SQLite's INSERT OR REPLACE, so an existing row with the same request_id is
        // deleted and the new one inserted; on an error it returns -1 rather than throwing.
        getWritableDatabase().replace(TABLE, null, values);
    }

    public final void deleteRow(String requestId) {
        this.accessGuard.check();
        // The request id is bound as a ? argument, not joined into the SQL; an id with no row
        // deletes nothing.
        getWritableDatabase().delete(TABLE, PendingStoryColumns.REQUEST_ID.columnName + " = ?", new String[]{requestId});
    }
}
