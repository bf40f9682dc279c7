/*
 * Schema for the tags table in the graph cursors database: tag and node_id columns, with one index
 * over both.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class TagsTable extends BaseTable {
    private static final ImmutableList COLUMNS = ImmutableList.of(
            TagColumns.TAG,
            TagColumns.NODE_ID
    );

    public TagsTable() {
        super("tags", COLUMNS, ImmutableList.of(
                new SingleColumnIndex(ImmutableList.of(
                        TagColumns.TAG,
                        TagColumns.NODE_ID
                ))
        ));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
        db.execSQL("PRAGMA foreign_keys = ON");
    }
}
