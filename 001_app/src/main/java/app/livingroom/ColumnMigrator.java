package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

/**
 * Moves a column's data when a schema migration renames that column.
 */
public interface ColumnMigrator {
    void migrate(SQLiteDatabase database, ColumnRenameSpec renameSpec);
}
