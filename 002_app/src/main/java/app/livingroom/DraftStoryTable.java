/*
 * Declares the draft_story table with its four columns in the order id, creation_time, blob,
 * target_id.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class DraftStoryTable extends BaseTable {
    public DraftStoryTable() {
        super("draft_story", ImmutableList.of(DraftStoryColumns.ID, DraftStoryColumns.CREATION_TIME, DraftStoryColumns.BLOB, DraftStoryColumns.TARGET_ID));
    }

    /**
     * A schema version change runs no statements here, so the table is left as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
