/*
 * Opens the compost_drafts database at version 1 and builds its draft_story table from the names
 * and types in DraftStoryColumns.
 */
package app.livingroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the composer's drafts: one draft_story row per draft.
 */
public final class DraftDatabase extends SQLiteOpenHelper {
    public DraftDatabase(Context context) {
        super(context, "compost_drafts", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database does not exist yet, so a column change here does not reach
        // an already created database.
        db.execSQL("CREATE TABLE draft_story (" + DraftStoryColumns.ID.name + " " + DraftStoryColumns.ID.type + ", "
                + DraftStoryColumns.CREATION_TIME.name + " " + DraftStoryColumns.CREATION_TIME.type + ", "
                + DraftStoryColumns.BLOB.name + " " + DraftStoryColumns.BLOB.type + ", "
                + DraftStoryColumns.TARGET_ID.name + " " + DraftStoryColumns.TARGET_ID.type + ")");
    }

    /**
     * With the version fixed at 1, this is not reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The first call creates the database file and runs onCreate.
     */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
