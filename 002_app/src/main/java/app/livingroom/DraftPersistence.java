/*
 * Reads and writes rows of the draft_story table through an SQLiteDatabase. A single process-wide
 * instance is built lazily from a DraftDatabase. queryDrafts turns the rows at or after a cutoff
 * into DraftStoryItems, and writeStory inserts one row with replace on conflict. Both methods use
 * the database passed to them, not the database field.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * Keeps the draft stories in the draft_story table: one row per draft with its id, creation time
 * (seconds), content and target id.
 */
public final class DraftPersistence {
    /**
     * volatile makes getInstance's double-checked locking hand other threads a fully built
     * instance.
     */
    private static volatile DraftPersistence instance;

    public final DraftDatabase opener;
    public final SQLiteDatabase database;
    public final DraftStoryStorage storage = new DraftStoryStorage();

    public DraftPersistence(DraftDatabase opener) {
        this.opener = opener;
        // The database is fetched once, at construction, and kept for the instance's life.
        this.database = opener.getDatabase();
    }

    public static DraftPersistence getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (DraftPersistence.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new DraftPersistence(new DraftDatabase(ContextProvider.getApplicationContext(injector)));
                }
            }
        }
        return instance;
    }

    /** The drafts made at or after the cutoff, newest first, at most limit of them. */
    public final ImmutableList queryDrafts(long cutoffSeconds, SQLiteDatabase db, int limit) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // The cutoff is inclusive, so a cutoff of 1000 keeps a row whose creation_time is 1000;
        // cutoff and limit go to SQLite as strings.
        Cursor cursor = db.query("draft_story", null, DraftStoryColumns.CREATION_TIME.name + " >= ?",
                new String[]{String.valueOf(cutoffSeconds)}, null, null, DraftStoryColumns.CREATION_TIME.name + " DESC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                String targetId = cursor.getString(DraftStoryColumns.TARGET_ID.getIndex(cursor));
                builder.add(new DraftStoryItem(cursor.getString(DraftStoryColumns.ID.getIndex(cursor)),
                        cursor.getLong(DraftStoryColumns.CREATION_TIME.getIndex(cursor)),
                        new DraftPayload(cursor.getString(DraftStoryColumns.BLOB.getIndex(cursor)), targetId == null ? null : new DraftTarget(targetId))));
            }
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
        return builder.build();
    }

    /** Writes the draft's row, in place of an earlier row of the same draft. */
    public final void writeStory(SQLiteDatabase db, DraftStoryItem story, String targetId) {
        ContentValues values = new ContentValues();
        values.put(DraftStoryColumns.ID.name, story.getId());
        values.put(DraftStoryColumns.CREATION_TIME.name, story.creationTime);
        // A story without a payload is stored with a null blob.
        values.put(DraftStoryColumns.BLOB.name, story.payload == null ? null : story.payload.blob);
        // The target id comes from the argument, not from the story's payload, so the row may name
        // a different target than the payload does.
        values.put(DraftStoryColumns.TARGET_ID.name, targetId);
        // The old row is replaced only where a table constraint makes the new row conflict with
        // it; otherwise a second row is added.
        db.insertWithOnConflict("draft_story", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
