/*
 * Copies data from an old column into a new one during a SQLite migration by running an UPDATE,
 * after checking that the target column is allowed. migrate first rejects a null new name. It then
 * accepts the name if it matches a primary key column of the table schema, or otherwise a column
 * flagged addedInMigration. If neither matches, it logs a warning and throws MigrationException
 * before any SQL runs.
 */
package com.facebook.crudolib.sqliteproc.annotations;

import app.livingroom.ColumnDefinition;
import app.livingroom.ColumnMigrator;
import app.livingroom.ColumnRenameSpec;
import app.livingroom.Logger2;
import app.livingroom.MigrationException;
import app.livingroom.StringUtil2;
import app.livingroom.TableSchema;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public class RenameToDataMigrator implements ColumnMigrator {
    @Override
    public final void migrate(SQLiteDatabase database, ColumnRenameSpec renameSpec) {
        String newName = renameSpec.newName;
        if (newName == null) {
            throw new MigrationException("Cannot rename to a null column name.");
        }
        TableSchema tableSchema = renameSpec.table;
        boolean found = false;
        // Primary key columns are accepted by name alone, without the addedInMigration check.
        Iterator keyIterator = tableSchema.primaryKeys.iterator();
        while (keyIterator.hasNext()) {
            if (((ColumnDefinition) keyIterator.next()).name.equals(newName)) {
                found = true;
                break;
            }
        }
        if (!found) {
            // Not in the first list: the column must exist and be flagged as added in this migration
            Iterator columnIterator = tableSchema.columns.iterator();
            while (columnIterator.hasNext()) {
                ColumnDefinition columnDefinition = (ColumnDefinition) columnIterator.next();
                if (columnDefinition.name.equals(newName)) {
                    // found takes the flag's value, so a column that exists but was not added in
                    // this migration leaves found false and reaches the throw below. The scan
                    // stops at the first name match.
                    found = columnDefinition.addedInMigration;
                    break;
                }
            }
            if (!found) {
                Logger2.warn("RenameToDataMigrator", "Cannot rename to a column that was not added during this migration.");
                throw new MigrationException("Cannot rename to a column that was not added during this migration.");
            }
        }
        // Names are spliced in as given. For table t, new name a and old name b, the statement is
        // UPDATE t SET a = b, which copies b into a for every row.
        database.execSQL(StringUtil2.concat("UPDATE ", renameSpec.tableName, " SET ", newName, " = ", renameSpec.oldName));
    }
}
